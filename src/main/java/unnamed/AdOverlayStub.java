/*
 * Serves binder transactions for an overlay session. onTransact reads each call code's arguments
 * from the incoming Parcel, acts on them, and writes a no-exception reply. The enabled flag starts
 * from the OVERLAY_ENABLED config value, can be replaced by code 6, and is handed to config.show
 * whenever attach runs. The ListenerDispatcher client shares listener state with this stub: attach
 * sets its rewarded callback and code 7 sets its paid-event options. With a null client, both of
 * those values are dropped.
 */
package unnamed;

import android.app.Activity;
import android.os.IBinder;
import android.os.IInterface;
import android.os.Parcel;
import android.os.RemoteException;

public final class AdOverlayStub extends BinderBase implements RemoteSession {
    public final ListenerDispatcher client;
    /**
     * Read from the overlay config flag at construction, overwritten by transaction code 6, and
     * forwarded to config.show on each attach.
     */
    public boolean enabled;
    public final AdManagerInterface dispatcher;
    public final EventRecorder recorder;
    public final OverlayConfig config;

    public AdOverlayStub(OverlayConfig config, AdManagerInterface dispatcher, ListenerDispatcher client, EventRecorder recorder) {
        super(StringDecoder.decode(-1823179257411637L));
        ConfigFlag overlayFlag = AppConfig.OVERLAY_ENABLED;
        this.enabled = ((Boolean) SharedDefaults.INSTANCE.options.read(overlayFlag)).booleanValue();
        this.config = config;
        this.dispatcher = dispatcher;
        this.client = client;
        this.recorder = recorder;
    }

    @Override
    public final boolean onTransact(int code, Parcel data, Parcel reply) {
        // Each handled code returns true after writing its reply, and any code other than 2
        // through 7 returns false.
        switch (code) {
            case 2: {
                reply.writeNoException();
                // Code 2 replies with the dispatcher object.
                ParcelUtil.writeValue(reply, this.dispatcher);
                break;
            }
            case 3: {
                IBinder binder = data.readStrongBinder();
                if (binder != null) {
                    binder.queryLocalInterface(StringDecoder.decode(-1823810617604149L));
                }
                ParcelUtil.checkDataPosition(data);
                reply.writeNoException();
                break;
            }
            case 4: {
                // Code 4 reads a context wrapper and then a callback binder. A local
                // RemoteCallback is used directly, any other binder is wrapped in a proxy, and a
                // null binder gives a null callback.
                WrappedObject context = BinderWrapper.asInterface(data.readStrongBinder());
                IBinder binder = data.readStrongBinder();
                RemoteCallback callback;
                if (binder == null) {
                    callback = null;
                }
                else {
                    IInterface local = binder.queryLocalInterface(StringDecoder.decode(-1823995301197877L));
                    if (local instanceof RemoteCallback) {
                        callback = (RemoteCallback) local;
                    }
                    else {
                        callback = new RemoteCallbackProxy(binder, StringDecoder.decode(-1820984529123381L), 2);
                    }
                }
                ParcelUtil.checkDataPosition(data);
                this.attach(context, callback);
                reply.writeNoException();
                break;
            }
            case 5: {
                InfoProvider session = this.getSession();
                reply.writeNoException();
                ParcelUtil.writeValue(reply, session);
                break;
            }
            case 6: {
                // Code 6 replaces enabled, so later attach calls pass the new value to show.
                boolean value = ParcelUtil.readBoolean(data);
                ParcelUtil.checkDataPosition(data);
                this.enabled = value;
                reply.writeNoException();
                break;
            }
            case 7: {
                NativeOptions options = NativeOptionsStub.asInterface(data.readStrongBinder());
                ParcelUtil.checkDataPosition(data);
                // Code 7 must run on the main thread. When the options report disabled, the
                // recorder is flushed before the options are stored as the paid-event listener. A
                // RemoteException from isEnabled is only logged, and the options are still stored.
                SharedHelpers.ensureMainThread(StringDecoder.decode(-776938109007925L));
                ListenerDispatcher listeners = this.client;
                if (listeners != null) {
                    try {
                        if (!options.isEnabled()) {
                            this.recorder.flush();
                        }
                    }
                    catch (RemoteException e) {
                        StringDecoder.decode(-775550834571317L);
                        Logger2.logDebugMarker();
                    }
                    listeners.paidEventListenerRef.set(options);
                }
                reply.writeNoException();
                break;
            }
            default:
                return false;
        }
        return true;
    }

    @Override
    public final InfoProvider getSession() {
        // Returns null whenever the INFO_ENABLED flag is off, otherwise the config's info
        // provider.
        ConfigFlag infoFlag = AppConfig.INFO_ENABLED;
        if (!((Boolean) SharedDefaults.INSTANCE.options.read(infoFlag)).booleanValue()) {
            return null;
        }
        return this.config.infoProvider;
    }

    @Override
    public final void attach(WrappedObject context, RemoteCallback callback) {
        try {
            // The callback is stored before show runs, and with a null client it is kept nowhere.
            // The unwrapped context must be an Activity, or the cast throws ClassCastException,
            // which the RemoteException handler does not catch.
            if (this.client != null) {
                this.client.rewardedListenerRef.set(callback);
            }
            this.config.show((Activity) BinderWrapper.unwrap(context), this.enabled);
        }
        catch (RemoteException e) {
            Logger2.logWarnException(StringDecoder.decode(-775254481827893L), e);
        }
    }
}
