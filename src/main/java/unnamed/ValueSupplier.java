/*
 * Supplies from a MultiCallback. Mode 0 returns its target cast to ServiceProxy2; any other mode
 * returns the callback itself.
 */
package unnamed;

public final class ValueSupplier implements Provider2 {
    public final int mode;
    public final MultiCallback source;

    public ValueSupplier(MultiCallback source, int mode) {
        this.mode = mode;
        this.source = source;
    }

    @Override
    public final Object get() {
        switch (mode) {
            case 0:
                return (ServiceProxy2) source.target;
            default:
                return source;
        }
    }
}
