package unnamed;

/**
 * Declares no members; everything comes from b30.
 */
public abstract class ChannelState extends b30 {
}
