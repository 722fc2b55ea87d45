package unnamed;

import android.os.IInterface;

/**
 * Remote listener of a signals or rewarded load: loaded (code 2), failed with a message (code 3),
 * or an error parcel (code 4).
 */
public interface RewardedListener extends IInterface {
    void onLoaded();

    void onLoadFailed(String message);

    void onReward(ChainedErrorParcel error);
}
