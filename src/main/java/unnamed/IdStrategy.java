package unnamed;

/**
 * How a key set entry gets its key id: RANDOM_ID draws a fresh random one.
 */
public final class IdStrategy {
    public static final IdStrategy RANDOM_ID = new IdStrategy();
}
