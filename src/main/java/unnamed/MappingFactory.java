package unnamed;

/**
 * Maps the adapter's response through whichever of the three mapper views produced it. No caller
 * shows its product; see {@link GraphBinding}.
 */
public final class MappingFactory extends GraphBinding {
    public MappingFactory(Object... inputs) {
        super(inputs);
    }
}
