/*
 * Background task that connects its ClientCore owner to a remote configuration service and sends
 * that service setup data. execute creates the service binder from a loaded module and stores the
 * interface in owner.remoteConfig. When the interface is present, it sends one transaction
 * carrying a context wrapper, SetupParams and the task timestamp. Any exception is passed to
 * owner.handleError instead of propagating.
 */
package unnamed;

import android.content.Context;
import android.os.Bundle;
import android.os.IBinder;
import android.os.IInterface;
import android.os.Parcel;

public final class RemoteSetupTask extends BaseTask {
    public final Context context;
    public final Bundle extras;
    public final ClientCore owner;

    public RemoteSetupTask(
            ClientCore dynamiteLoader,
            String str,
            String str2, Context context,  Bundle extras

    ) {
        super(dynamiteLoader, true);
        this.owner = dynamiteLoader;
        this.packageName = str;
        this.className = str2;
        this.context = context;
        this.extras = extras;
    }

    public final String packageName;
    public final String className;

    @Override
    public final void execute() {
        ClientCore dynamiteLoader;
        try {
            // Identifiers are only passed on when the checked class is missing.
            boolean useIdentifiers = false;
            // Identifiers are reported only when className is set and the class checked below
            // cannot be loaded; otherwise all three stay null.
            if (this.className != null) {
                try {
                    Class.forName(StringDecoder.decode(-2696732655745077L));
                } catch (ClassNotFoundException unused) {
                    useIdentifiers = true;
                }
            }
            Interface remoteConfig = null;
            String reportedAppId;
            String reportedPackageName;
            String reportedClassName;
            if (useIdentifiers) {
                reportedClassName = this.className;
                reportedPackageName = this.packageName;
                reportedAppId = this.owner.appId;
            } else {
                reportedClassName = null;
                reportedPackageName = null;
                reportedAppId = null;
            }
            SharedHelpers.checkNotNull(this.context);
            dynamiteLoader = this.owner;
            Context context = this.context;

            try {
                IBinder binder = ModuleLoader.create(context, ModuleLoader.mediationBridge, StringDecoder.decode(-2366969361725493L))
                        .instantiateBinder(StringDecoder.decode(-2699760607688757L));
                if (binder != null) {
                    IInterface queryLocalInterface = binder.queryLocalInterface(StringDecoder.decode(-2687897908017205L));
                    remoteConfig = queryLocalInterface instanceof Interface ? (Interface) queryLocalInterface : new BinderProxy(binder);
                }
            } catch (LoaderException e) {
                // A loader failure is reported, and remoteConfig is then stored as null.
                dynamiteLoader.handleError(e, true, false);
            }
            // Stored even when null, which replaces any earlier value on the owner.
            dynamiteLoader.remoteConfig = remoteConfig;

            ClientCore dynamiteLoader2 = this.owner;

            // Without a service nothing is sent; the setup transaction happens only in the else
            // branch.
            if (dynamiteLoader2.remoteConfig == null) {
                String appId = this.owner.appId;
                StringDecoder.decode(-2368000153876533L);
            } else {
                int moduleVersion = ModuleLoader.getLocalVersion(this.context, StringDecoder.decode(-2366526980094005L));
                int selectVersion = ModuleLoader.selectVersion(this.context, StringDecoder.decode(-2366166202841141L), false);
                // Example: a local version of 5 and a selected version of 3 give max 5, and the
                // flag selectVersion < moduleVersion is true.
                int max = Math.max(moduleVersion, selectVersion);
                SetupParams setupParams = new SetupParams(
                        61000L, max, selectVersion < moduleVersion, reportedAppId, reportedPackageName, reportedClassName, this.extras,
                        AudioUtil.fromContext(this.context)
                );
                Interface remoteService = this.owner.remoteConfig;
                SharedHelpers.checkNotNull(remoteService);
                BinderObjectWrapper wrapper = new BinderObjectWrapper(this.context);
                // The timestamp comes from BaseTask and is written after the parcelable.
                long timestamp = this.timestamp;
                BinderProxy proxy = (BinderProxy) remoteService;
                Parcel parcel = proxy.obtainRequestParcel();
                ParcelUtil.writeBinder(parcel, wrapper);
                ParcelUtil.writeParcelable(parcel, setupParams);
                parcel.writeLong(timestamp);
                // Sent as transaction code 1, with the binder, the parameters and the timestamp
                // written in that order.
                proxy.transactAndRead(parcel, 1);
            }
        } catch (Exception e) {
            this.owner.handleError(e, true, false);
        }
    }

}
