/*
 * Runs one of four background jobs, chosen by kind, against the owning MobileAdsStub. Kind 0
 * rechecks a stored secondary id and resets it when verification fails. Kind 1 enables logging,
 * and kind 2 binds a service at most once. Any other kind hands a new BinderStub to a remote
 * binder. Each job reads the stub's context, config, build info or adapter store, and takes shared
 * state from AppGlobals.instance.
 */
package unnamed;

import android.content.Context;
import android.os.IBinder;
import android.os.IInterface;
import android.os.Parcel;
import android.os.RemoteException;

public final class BackgroundTask2 implements Runnable {
    public final int kind;
    public final MobileAdsStub owner;

    public BackgroundTask2(MobileAdsStub mobileAdsStub, int i) {
        this.kind = i;
        this.owner = mobileAdsStub;
    }

    @Override
    public final void run() {
        switch (this.kind) {
            case 0:
                MobileAdsStub mobileAdsStub = this.owner;
                AppGlobals appGlobals = AppGlobals.instance;
                PrefsStore prefs = appGlobals.services.getPrefs();
                // waitForLoad comes before each read under prefs.lock, so the flag reflects loaded
                // values rather than defaults.
                prefs.waitForLoad();
                boolean secondaryFlag;
                synchronized (prefs.lock) {
                    secondaryFlag = prefs.secondaryFlag;
                }
                // The id is verified only while the flag is set. A failed check resets the flag
                // and the id together.
                if (secondaryFlag) {
                    PrefsStore prefs2 = appGlobals.services.getPrefs();
                    prefs2.waitForLoad();
                    String string;
                    synchronized (prefs2.lock) {
                        string = prefs2.secondaryId;
                    }
                    Context context = mobileAdsStub.context;
                    if (!appGlobals.configStore.verifyAdId(context, string, mobileAdsStub.config.token)) {
                        appGlobals.services.getPrefs().setSecondaryFlag(false);
                        appGlobals.services.getPrefs().setSecondaryId(StringDecoder.decode(-805546886166581L));
                    }
                }
                return;
            case 1:
                AtomicHelper.setLoggingEnabled(this.owner.context, true);
                return;
            case 2:
                MobileAdsStub mobileAdsStub2 = this.owner;
                ServiceBinder serviceBinder = AppGlobals.instance.serviceBinder;
                // getAndSet lets only the first run per ServiceBinder proceed: it flips connected
                // to true, and later runs see true and return. Connected stays true even when no
                // package is found below.
                if (!serviceBinder.connected.getAndSet(true)) {
                    Context context2 = mobileAdsStub2.context;
                    serviceBinder.context = context2;
                    serviceBinder.client = mobileAdsStub2.buildInfo;
                    // Binding is tried only when no service info is cached and a context exists.
                    // When no supported package is found, nothing is bound.
                    if (serviceBinder.serviceInfo == null && context2 != null) {
                        String findSupportedPackage = ServiceSession.findSupportedPackage(context2);
                        if (findSupportedPackage == null) {
                            return;
                        }
                        ServiceSession.bindService(context2, findSupportedPackage, serviceBinder);
                        return;
                    }
                    return;
                }
                return;
            default:
                MobileAdsStub mobileAdsStub3 = this.owner;
                BinderStub binderStub = new BinderStub(StringDecoder.decode(-2404412886612021L));
                StateSource adapterStore = mobileAdsStub3.adapterStore;
                try {
                    Context serviceContext = adapterStore.context;
                    String serviceName = StringDecoder.decode(-2018394110949429L);
                    BinderProxy2 binderProxy2;
                    // The inner try covers only the binder lookup, so lookup failures surface as
                    // RemoteLoadException and are logged apart from failures in the transaction
                    // itself.
                    try {
                        IBinder iBinder = SharedHelpers.getSharedInstance(serviceContext).instantiateBinder(serviceName);
                        if (iBinder == null) {
                            binderProxy2 = null;
                        } else {
                            IInterface queryLocalInterface = iBinder.queryLocalInterface(StringDecoder.decode(-2018643219052597L));
                            // A local interface of the right type is used directly; otherwise a
                            // proxy is built over the raw binder with mode 2.
                            if (queryLocalInterface instanceof BinderProxy2) {
                                binderProxy2 = (BinderProxy2) queryLocalInterface;
                            } else {
                                binderProxy2 = new BinderProxy2(iBinder, StringDecoder.decode(-2017578067163189L), 2);
                            }
                        }
                    } catch (Exception e) {
                        // Any failure while resolving the binder is reported as a load failure.
                        throw new RemoteLoadException(e);
                    }
                    // When no binder was found, binderProxy2 is null here, and the resulting
                    // NullPointerException is caught and logged by the last handler.
                    Parcel parcel = binderProxy2.obtainParcel();
                    ParcelUtil.writeBinder(parcel, binderStub);
                    // Sends the parcel carrying the stub binder as transaction code 1.
                    binderProxy2.transact(parcel, 1);
                    return;
                } catch (RemoteLoadException e) {
                    StringHelpers.logConcat(String.valueOf(e.getMessage()), -2017002541545525L);
                    return;
                } catch (Exception e2) {
                    StringHelpers.logConcat(String.valueOf(e2.getMessage()), -2016779203246133L);
                    return;
                }
        }
    }
}
