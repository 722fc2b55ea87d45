package unnamed;

/** Holds the listener told when the user earns the ad's reward. */
public final class RewardHolder {
    public RewardListener listener;
}
