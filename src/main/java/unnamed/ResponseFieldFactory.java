package unnamed;

/**
 * One field of the loaded ad's response data: kind 0 the response module's input, 1 the reward
 * source. No caller shows its product; see {@link GraphBinding}.
 */
public final class ResponseFieldFactory extends GraphBinding {
    public ResponseFieldFactory(Object... inputs) {
        super(inputs);
    }
}
