package unnamed;

import android.os.IInterface;

/** Remote reward item of a rewarded ad. */
public interface RewardInfo extends IInterface {
}
