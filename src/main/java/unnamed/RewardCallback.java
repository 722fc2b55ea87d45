package unnamed;

import android.os.IInterface;

/** Remote listener told when a rewarded ad is clicked. */
public interface RewardCallback extends IInterface {
    void onAdClicked();
}
