package unnamed;

/** A named key variant and whether its keys carry an id. */
public final class Variant {
    public final String name;
    public final VariantMode mode;

    public Variant(String name, VariantMode mode) {
        this.name = name;
        this.mode = mode;
    }

    @Override
    public String toString() {
        return name;
    }
}
