package unnamed;

/** A rewarded ad of a mediation adapter and the callback its events go to once it has loaded. */
public final class RewardedAdHolder {
    public Callback callback;

    /** Hears that the user has earned the ad's reward. */
    public interface Callback {
        void onUserEarnedReward();
    }
}
