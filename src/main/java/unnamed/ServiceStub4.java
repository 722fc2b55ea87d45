/*
 * Receiving side of an ad callback binder. onTransact reads each code's arguments, checks the
 * parcel end and calls the matching hook, which a subclass implements. asInterface turns a binder
 * into an AdCallback: the local object when the binder is in-process, otherwise a CallbackProxy4.
 * Every handled code writes a no-exception reply after its hook returns; unknown codes return
 * false without writing.
 */
package unnamed;

import android.os.Bundle;
import android.os.IBinder;
import android.os.IInterface;
import android.os.Parcel;

public abstract class ServiceStub4 extends BinderBase implements AdCallback {
    public ServiceStub4() {
        super(StringDecoder.decode(-2453852255156277L));
    }

    public static AdCallback asInterface(IBinder binder) {
        // A null binder gives null.
        if (binder == null) {
            return null;
        }

        // Returns the object itself when the binder lives in this process, which avoids a proxy
        // round trip.
        IInterface local = binder.queryLocalInterface(StringDecoder.decode(-2453448528230453L));
        if (local instanceof AdCallback) {
            return (AdCallback) local;
        }
        return new CallbackProxy4(binder, StringDecoder.decode(-2401917510613045L), 2);
    }

    @Override
    public final boolean onTransact(int code, Parcel data, Parcel reply) {
        switch (code) {
            case 1: {
                WrappedObject wrapper = ObjectWrapper.asWrapper(data.readStrongBinder());
                ParcelUtil.checkEnd(data);
                this.onAdLoaded(wrapper);
                break;
            }
            case 2: {
                // Sent values are read and ignored
                ObjectWrapper.asWrapper(data.readStrongBinder());
                data.readInt();
                ParcelUtil.checkEnd(data);
                this.onAdReady();
                break;
            }
            case 3: {
                WrappedObject wrapper = ObjectWrapper.asWrapper(data.readStrongBinder());
                ParcelUtil.checkEnd(data);
                this.onAdOpened(wrapper);
                break;
            }
            case 4: {
                WrappedObject wrapper = ObjectWrapper.asWrapper(data.readStrongBinder());
                ParcelUtil.checkEnd(data);
                this.onVideoStarted(wrapper);
                break;
            }
            case 5: {
                WrappedObject wrapper = ObjectWrapper.asWrapper(data.readStrongBinder());
                ParcelUtil.checkEnd(data);
                this.onAdClosed(wrapper);
                break;
            }
            case 6: {
                WrappedObject wrapper = ObjectWrapper.asWrapper(data.readStrongBinder());
                ParcelUtil.checkEnd(data);
                this.onAdLeftApplication(wrapper);
                break;
            }
            case 7: {
                WrappedObject wrapper = ObjectWrapper.asWrapper(data.readStrongBinder());
                // The reward is read as a typed parcelable through NamedCount.CREATOR and passed
                // to the hook with the wrapper.
                NamedCount reward = (NamedCount) ParcelUtil.readTyped(data, NamedCount.CREATOR);
                ParcelUtil.checkEnd(data);
                this.onRewarded(wrapper, reward);
                break;
            }
            case 8: {
                WrappedObject wrapper = ObjectWrapper.asWrapper(data.readStrongBinder());
                ParcelUtil.checkEnd(data);
                this.onVideoCompleted(wrapper);
                break;
            }
            case 9: {
                WrappedObject wrapper = ObjectWrapper.asWrapper(data.readStrongBinder());
                int errorCode = data.readInt();
                ParcelUtil.checkEnd(data);
                this.onAdFailedToLoad(wrapper, errorCode);
                break;
            }
            case 10: {
                // The wrapper is read only to consume it before the end check.
                ObjectWrapper.asWrapper(data.readStrongBinder());
                ParcelUtil.checkEnd(data);
                this.onAdError();
                break;
            }
            case 11: {
                WrappedObject wrapper = ObjectWrapper.asWrapper(data.readStrongBinder());
                ParcelUtil.checkEnd(data);
                this.onAdClicked(wrapper);
                break;
            }
            case 12: {
                // The bundle is read and the end is checked, but no hook runs; the caller still
                // gets a no-exception reply.
                Bundle bundle = ParcelUtil.readTyped(data, Bundle.CREATOR);
                ParcelUtil.checkEnd(data);
                break;
            }
            default: {
                return false;
            }
        }

        // Written only after the hook returns, so an exception thrown by a hook leaves onTransact
        // before any reply is written.
        reply.writeNoException();
        return true;
    }

    /**
     * Codes 2 and 10 instead call onAdReady and onAdError, which take no arguments.
     */
    public abstract void onAdLoaded(WrappedObject ad);

    public abstract void onAdOpened(WrappedObject ad);

    public abstract void onVideoStarted(WrappedObject ad);

    public abstract void onAdClosed(WrappedObject ad);

    public abstract void onAdLeftApplication(WrappedObject ad);

    public abstract void onRewarded(WrappedObject ad, NamedCount reward);

    public abstract void onVideoCompleted(WrappedObject ad);

    public abstract void onAdFailedToLoad(WrappedObject ad, int errorCode);

    public abstract void onAdClicked(WrappedObject ad);
}
