package unnamed;

/**
 * Hands the player's queue changes to the analytics collector it was made for.
 */
public final class Resolver {
    public final AnalyticsCollector channel;

    public Resolver(AnalyticsCollector channel) {
        this.channel = channel;
    }
}
