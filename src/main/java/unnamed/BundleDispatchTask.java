/*
 * Runs one of three deferred jobs, picked by the constructor that built it, and reuses first,
 * second, argument and target as untyped slots whose meaning depends on kind. Kind 0 builds a
 * string parameter map and hands it to AdRequester.dispatch. Kind 1 calls ViewBinder.bindView.
 * Kind 2 packs a Bundle and a callback binder into a Parcel and sends it as a one-way transaction
 * on a bound service. run casts each slot back to the type its constructor stored, so a slot's
 * meaning has to stay matched between constructor and case.
 */
package unnamed;

import android.os.Bundle;
import android.os.Parcel;
import android.os.RemoteException;
import android.view.View;

import java.util.HashMap;

public final class BundleDispatchTask implements Runnable {
    /**
     * Set only by the constructors to 0, 1 or 2; run treats any value other than 0 and 1 as kind
     * 2.
     */
    public final int kind;
    public final Object first;
    public final Object second;
    public final int argument;
    public final Object target;

    public BundleDispatchTask(AdRequester adRequester, String s1, String s2, int count) {
        this.kind = 0;
        this.first = s1;
        this.second = s2;
        this.argument = count;
        this.target = adRequester;
    }

    /**
     * Kind 1 keeps the binder in first and the placement in target, unlike kind 0, which keeps its
     * requester in target.
     */
    public BundleDispatchTask(ViewBinder viewBinder, View view, Placement placement, int index) {
        this.kind = 1;
        this.first = viewBinder;
        this.second = view;
        this.target = placement;
        this.argument = index;
    }

    public BundleDispatchTask(ConnectionManager connectionManager, StringPair stringPair, int taskId, ActionWrapper wrapper) {
        this.kind = 2;
        this.first = connectionManager;
        this.second = stringPair;
        this.argument = taskId;
        this.target = wrapper;
    }

    @Override
    public final void run() {
        switch (this.kind) {
            case 0: {
                // A fresh map on each run. Its four entries are a fixed pair, s1, s2 and the count
                // as decimal text, so a count of 5 is sent as the string 5.
                HashMap<String, String> params = new HashMap<>();
                params.put(StringDecoder.decode(-717044790065205L), StringDecoder.decode(-717070559868981L));
                params.put(StringDecoder.decode(-717143574313013L), (String) this.first);
                params.put(StringDecoder.decode(-717710509996085L), (String) this.second);
                params.put(StringDecoder.decode(-717753459669045L), Integer.toString(this.argument));
                StringDecoder.decode(-717800704309301L);
                AdRequester.dispatch((AdRequester) this.target, params);
                return;
            }
            case 1: {
                // The stored index is passed on one lower, so an index of 3 binds at 2.
                int index = this.argument - 1;
                ViewBinder viewBinder = (ViewBinder) this.first;
                View view = (View) this.second;
                Placement placement = (Placement) this.target;
                viewBinder.bindView(view, placement, index);
                return;
            }
            default: {
                StringPair stringPair = (StringPair) this.second;
                int taskId = this.argument;
                ActionWrapper wrapper = (ActionWrapper) this.target;
                ConnectionManager connectionManager = (ConnectionManager) this.first;
                String packageName = connectionManager.packageName;
                try {
                    if (false) {
                        throw (RemoteException) null;
                    }
                    BoundConnection connection = connectionManager.connection;
                    RemoteServiceProxy service = (RemoteServiceProxy) connection.service;
                    // With no bound service this run sends nothing and builds no callback, so the
                    // request is dropped.
                    if (service != null) {
                        Bundle bundle = new Bundle();
                        bundle.putString(StringDecoder.decode(-1059826129958965L), packageName);
                        bundle.putInt(StringDecoder.decode(-1059886259501109L), taskId);
                        // Each string of the pair goes in only through ifNotBlank, wrapped in
                        // BundleAction kinds 0 and 5 respectively.
                        ConnectionManager.ifNotBlank(stringPair.first, new BundleAction(0, bundle));
                        ConnectionManager.ifNotBlank(stringPair.second, new BundleAction(5, bundle));
                        ConnectionCallback callback = new ConnectionCallback(connectionManager, wrapper);
                        BinderProxy2 binderProxy = service;
                        Parcel p = binderProxy.obtainParcel();
                        // Parcel data is read back in write order, so the bundle has to stay ahead
                        // of the callback binder; code 3 is sent one-way, so run does not wait for
                        // a reply.
                        ParcelUtil.writeBundle(p, bundle);
                        ParcelUtil.writeBinder(p, callback);
                        binderProxy.transactOneway(p, 3);
                    }
                } catch (RemoteException e) {
                    // The failure log gets the task id and the package name as its format
                    // arguments, in that order.
                    Object[] objectArray = new Object[]{taskId, packageName};
                    String message = StringDecoder.decode(-1059388043294773L);
                    ConnectionManager.logger.remoteError(e, message, objectArray);
                }
                return;
            }
        }
    }
}
