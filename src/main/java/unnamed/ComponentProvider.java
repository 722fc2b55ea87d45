package unnamed;

public final class ComponentProvider implements ObjectSupplier {
    public final int kind;
    public final Object source;

    public ComponentProvider(final Object source, final int kind) {
        this.kind = kind;
        this.source = source;
    }

    /**
     * Kinds 0 and 1 build a new component from the module on every call. Any other kind delegates,
     * so source must then be an ObjectSupplier or the cast throws.
     */
    @Override
    public final Object get() {
        switch (kind) {
            case 0:
                return new PrimaryComponent(((ComponentModule)source).self);
            case 1:
                return new SecondaryComponent(((ComponentModule)source).self);
            default:
                return ((ObjectSupplier)source).get();
        }
    }
}
