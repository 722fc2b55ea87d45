/*
 * Handles the two outcomes of an adapter load for one callback owner, with kind choosing the ad
 * format. On success, convert2 stores the loaded object in the matching slot of the shared
 * AdapterStub, tells the owner it loaded, and returns a forwarder for later events. On failure,
 * accept logs the error details and reports them to the owner three ways. A RemoteException from
 * the owner never escapes either method; it is replaced by an error-marker log.
 */
package unnamed;

import android.os.RemoteException;

public final class ControllerAction implements Converter {
    /**
     * Picks the branch. In convert2, kinds 0, 1, 2 and 4 write bannerView, rewardedAdHolder,
     * nativeAdHolder and interstitialHolder, while 3 and every other value write nothing. In
     * accept, all kinds behave alike apart from the log text.
     */
    public final int kind;
    public final AdapterCallbackListener owner;
    /**
     * convert2 writes loaded objects into it, and accept reads its adapter to name the failing
     * class.
     */
    public final AdapterStub state;

    /**
     * Called with the loaded value. The cast or getView runs before onLoaded, so a value of the
     * wrong type throws ClassCastException, which is not caught, before the owner hears of the
     * load.
     */
    @Override
    public final Object convert2(Object value) {
        switch (this.kind) {
            case 0: {
                AdapterCallbackListener cb = this.owner;

                try {
                    this.state.bannerView = ((ViewRequest) value).getView();
                    // If onLoaded throws RemoteException, the value stays stored and the forwarder
                    // is still returned.
                    cb.onLoaded();
                } catch (RemoteException e) {
                    StringDecoder.decode(-2106655688882229L);
                    Logger2.logErrorMarker();
                }

                // The forwarder wraps the same owner, so later ad events reach the callback that
                // was told of the load.
                return new AdEventForwarder4(cb);
            }
            case 1: {
                AdapterCallbackListener cb = this.owner;

                try {
                    this.state.rewardedAdHolder = (ResponseHolder2) value;
                    cb.onLoaded();
                } catch (RemoteException e) {
                    StringDecoder.decode(-2104847507650613L);
                    Logger2.logErrorMarker();
                }

                return new AdEventForwarder4(cb);
            }
            case 2: {
                AdapterCallbackListener cb = this.owner;

                try {
                    this.state.nativeAdHolder = (AdDataHolder) value;
                    cb.onLoaded();
                } catch (RemoteException e) {
                    StringDecoder.decode(-2104688593860661L);
                    Logger2.logErrorMarker();
                }

                return new AdEventForwarder4(cb);
            }
            case 3: {
                AdapterCallbackListener cb = this.owner;
                // Only null is accepted here; any other value throws ClassCastException before
                // state is touched.
                if (value != null) {
                    throw new ClassCastException();
                }

                try {
                    // Only dereferences state, throwing NullPointerException if it is null;
                    // nothing is stored for this kind.
                    this.state.getClass();
                    cb.onLoaded();
                } catch (RemoteException e) {
                    StringDecoder.decode(-2105070845950005L);
                    Logger2.logErrorMarker();
                }

                return new AdEventForwarder4(cb);
            }
            case 4: {
                AdapterCallbackListener cb = this.owner;

                try {
                    // A value that is not a UnityAdsLoader throws an uncaught ClassCastException,
                    // so onLoaded is skipped.
                    this.state.interstitialHolder = (UnityAdsLoader) value;
                    cb.onLoaded();
                } catch (RemoteException e) {
                    StringDecoder.decode(-2103803830597685L);
                    Logger2.logErrorMarker();
                }

                // Kind 4 alone returns a DelegatingListener instead of an AdEventForwarder4.
                return new DelegatingListener(cb);
            }
            // Reached for any kind outside 0 to 4, and behaves exactly like kind 3.
            default: {
                AdapterCallbackListener cb = this.owner;
                if (value != null) {
                    throw new ClassCastException();
                }

                try {
                    this.state.getClass();
                    cb.onLoaded();
                } catch (RemoteException e) {
                    StringDecoder.decode(-2104284866934837L);
                    Logger2.logErrorMarker();
                }

                return new AdEventForwarder4(cb);
            }
        }
    }

    /**
     * Reports a load failure carried by request; every kind runs the same steps and differs only
     * in the decoded log pieces.
     */
    @Override
    public final void accept(Container request) {
        switch (this.kind) {
            case 0: {
                int code = request.code;

                // Evaluated before the try, so a null adapter throws NullPointerException and the
                // owner is never told of the failure. getCanonicalName gives null for anonymous or
                // local classes, which then prints as null in the log.
                String name = this.state.adapter.getClass().getCanonicalName();
                String adapterName;

                AdapterCallbackListener cb = this.owner;
                // The message and domain are taken from the request as given; neither is checked
                // for null, and a null one shows as null in the log.
                String inner = request.message;

                try {
                   adapterName = request.domain;
                   // The log line joins the adapter class, code, message and domain with decoded
                   // pieces between them.
                   Logger2.logDebug(name + StringDecoder.decode(-2106659983849525L) + code + StringDecoder.decode(-2106299206596661L) + inner + StringDecoder.decode(-2106376516007989L) + adapterName);

                   // The three callbacks run in this order, and a RemoteException from one skips
                   // those after it. For example, if onFailedWithError throws, neither
                   // onFailedWithMessage nor onFailed runs.
                   cb.onFailedWithError(request.toErrorInfo());
                   cb.onFailedWithMessage(code, inner);
                   cb.onFailed(code);
                   return;
                } catch (RemoteException e) {
                   StringDecoder.decode(-2104800263010357L);
                   Logger2.logErrorMarker();
               }

               return;
            }
            case 1: {
                int code = request.code;

                String name = this.state.adapter.getClass().getCanonicalName();
                String adapterName;

                AdapterCallbackListener cb = this.owner;
                String inner = request.message;

                try {
                        adapterName = request.domain;
                        Logger2.logDebug(name + StringDecoder.decode(-2104851802617909L) + code + StringDecoder.decode(-2104491025365045L) + inner + StringDecoder.decode(-2104568334776373L) + adapterName);

                        cb.onFailedWithError(request.toErrorInfo());
                        cb.onFailedWithMessage(code, inner);
                        cb.onFailed(code);
                        return;
                } catch (RemoteException e) {
                        StringDecoder.decode(-2104641349220405L);
                        Logger2.logErrorMarker();
                }

               return;
            }
            case 2: {
                int code = request.code;

                String name = this.state.adapter.getClass().getCanonicalName();
                String adapterName;

                AdapterCallbackListener cb = this.owner;
                String inner = request.message;

                try {
                   adapterName = request.domain;
                   Logger2.logDebug(name + StringDecoder.decode(-2104692888827957L) + code + StringDecoder.decode(-2105423033268277L) + inner + StringDecoder.decode(-2105500342679605L) + adapterName);

                   cb.onFailedWithError(request.toErrorInfo());
                   cb.onFailedWithMessage(code, inner);
                   cb.onFailed(code);
                   return;
                } catch (RemoteException e) {
                   StringDecoder.decode(-2105023601309749L);
                   Logger2.logErrorMarker();
               }

               return;
            }
            case 3: {
                int code = request.code;

                String name = this.state.adapter.getClass().getCanonicalName();
                String adapterName;

                AdapterCallbackListener cb = this.owner;
                String inner = request.message;

                try {
                    adapterName = request.domain;
                    Logger2.logDebug(name + StringDecoder.decode(-2105075140917301L) + code + StringDecoder.decode(-2105255529543733L) + inner + StringDecoder.decode(-2103683571513397L) + adapterName);

                    cb.onFailedWithError(request.toErrorInfo());
                    cb.onFailedWithMessage(code, inner);
                    cb.onFailed(code);
                    return;
                } catch (RemoteException e) {
                    StringDecoder.decode(-2103756585957429L);
                    Logger2.logErrorMarker();
                }

               return;
            }
            case 4: {
                int code = request.code;

                String name = this.state.adapter.getClass().getCanonicalName();
                String adapterName;

                AdapterCallbackListener cb = this.owner;
                String inner = request.message;

                try {
                   adapterName = request.domain;
                   Logger2.logDebug(name + StringDecoder.decode(-2103808125564981L) + code + StringDecoder.decode(-2103438758377525L) + inner + StringDecoder.decode(-2103516067788853L) + adapterName);

                   cb.onFailedWithError(request.toErrorInfo());
                   cb.onFailedWithMessage(code, inner);
                   cb.onFailed(code);
                   return;
                } catch (RemoteException e) {
                   StringDecoder.decode(-2103589082232885L);
                   Logger2.logErrorMarker();
               }

               return;
            }
            default: {
                int code = request.code;

                String name = this.state.adapter.getClass().getCanonicalName();
                String adapterName;

                AdapterCallbackListener cb = this.owner;
                String inner = request.message;

                try {
                   adapterName = request.domain;
                   Logger2.logDebug(name + StringDecoder.decode(-2104289161902133L) + code + StringDecoder.decode(-2103919794714677L) + inner + StringDecoder.decode(-2103997104126005L) + adapterName);

                   cb.onFailedWithError(request.toErrorInfo());
                   cb.onFailedWithMessage(code, inner);
                   cb.onFailed(code);
                   return;
                } catch (RemoteException e) {
                   StringDecoder.decode(-2104070118570037L);
                   Logger2.logErrorMarker();
               }

               return;
            }
        }
    }

    /**
     * kind is fixed at construction, so one instance always takes the same branch in both methods.
     */
    public ControllerAction(AdapterStub state, AdapterCallbackListener owner, int kind) {
        this.kind = kind;
        this.owner = owner;
        this.state = state;
    }
}
