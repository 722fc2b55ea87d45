package unnamed;

/**
 * Hands the player's queue changes to the analytics collector it was made for.
 */
public final class Resolver {
    public final CoType channel;

    public Resolver(CoType channel) {
        this.channel = channel;
    }
}
