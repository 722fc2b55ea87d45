/*
 * Async step that maps a previous result to the next pipeline future, chosen by kind: 0 builds the
 * ad pipeline after a load result, 1 builds the load pipeline after a failure, and any other kind
 * asks the remote query service to prepare a request. target and param are cast to different types
 * in each kind, so the constructor arguments must match the kind used.
 */
package unnamed;

import android.os.BaseBundle;

public final class ResultMapper4 implements JsonConverter3 {
    public final int kind;
    public final Object target;
    public final Object param;
    public final int extra;

    public ResultMapper4(Object target, Object param, int extra, int i) {
        this.kind = i;
        this.target = target;
        this.param = param;
        this.extra = extra;
    }

    @Override
    public final ListenableFuture convert(Object o) {
        switch (kind) {
            case 0: {
                LoadResult adInfo = (LoadResult) o;
                AdController adController = (AdController) this.target;
                AdInfoParcel adParams = (AdInfoParcel) this.param;

                // A null param, or one without extras, is passed on without the marker flag being
                // set.
                if (adParams != null) {
                    BaseBundle extras = adParams.extras;
                    if (extras != null) {
                        extras.putBoolean(StringDecoder.decode(-600913169348661L), true);
                    }
                }

                // The AdService is fetched from the controller's helper provider at call time, and
                // the JsonConverter step runs on the controller's handler.
                return StringDecoder.transformAsync(
                        ((AdService) ((InstanceProvider) adController.helper).get())
                                .buildAdPipeline(adParams, this.extra),
                        new JsonConverter(adParams, 1),
                        (Executor2) adController.handler
                );
            }

            case 1: {
                // The input here is the failure itself; it is cast but not otherwise used.
                Throwable errTyped = (Throwable) o;
                ListenerHolder holder = (ListenerHolder) this.target;
                AdInfoParcel params = (AdInfoParcel) this.param;

                if (params != null) {
                    BaseBundle b = params.extras;
                    if (b != null) {
                        b.putBoolean(StringDecoder.decode(-601029133465653L), true);
                    }
                }

                InstanceProvider helper = (InstanceProvider) holder.serviceProvider;
                AdService svc = (AdService) helper.get();

                return StringDecoder.transformAsync(svc.createLoadPipeline(params, this.extra),
                        new JsonConverter(params, 2), (Executor2) holder.executor);
            }

            default: {
                // Every kind other than 0 and 1 lands here; the input is cast to LoadResult and
                // then not used.
                LoadResult loaded = (LoadResult) o;
                ParcelableRecord pr = (ParcelableRecord) this.param;
                // target is the EventHandler that TaskWrapper kind 13 passes: first and second are
                // its executors, third the provider of the query service.
                EventHandler eventHandler = (EventHandler) this.target;
                RemoteQueryService svc = (RemoteQueryService) ((InstanceProvider) eventHandler.third).get();
                return svc.prepareRequest(pr, this.extra);
            }
        }
    }
}
