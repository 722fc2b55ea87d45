/*
 * A Binder callback that reads one AdResult parcel per transaction and turns it into an ad request
 * for a PreloadDispatcher. Code 2 goes to onResultReceived, code 1 to onResultFailed, and any
 * other code returns false unhandled.
 */
package unnamed;

import android.os.Parcel;

public final class CallbackStub2 extends BinderBase implements AdResultListener {
    /** Receives the ad requests built from the results. */
    public PreloadListener listener;

    @Override
    public final boolean onTransact(int code, Parcel data, Parcel reply) {
        AdResult adResult;
        if (code != 1) {
            if (code != 2) {
                return false;
            }
            adResult = ParcelUtil.readParcelable(data, AdResult.CREATOR);
            ParcelUtil.finishRead(data);
            onResultReceived(adResult);
        } else {
            adResult = ParcelUtil.readParcelable(data, AdResult.CREATOR);
            ParcelUtil.finishRead(data);
            onResultFailed(adResult);
        }
        // Reached only for codes 1 and 2. The reply reports success even when no ad request could
        // be built.
        reply.writeNoException();
        return true;
    }

    @Override
    public final void onResultReceived(AdResult adResult) {
        // Nothing is dispatched when buildAdRequest yields no request. The dispatcher gets this
        // stub with 1 here and with 0 for failures.
        MobileAdsInitializer.buildAdRequest(adResult).ifPresent(new PreloadDispatcher(this, 1));
    }

    @Override
    public final void onResultFailed(AdResult adResult) {
        MobileAdsInitializer.buildAdRequest(adResult).ifPresent(new PreloadDispatcher(this, 0));
    }

    public CallbackStub2(String str) {
        super(str);
    }
}
