package unnamed;

/**
 * Told when the user has earned an ad's reward.
 */
public interface RewardListener {
    void onRewarded();
}
