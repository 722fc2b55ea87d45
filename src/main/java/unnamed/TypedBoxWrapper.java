/*
 * Wraps a Config2 box; count returns the same constant whatever the box holds.
 */
package unnamed;

public final class TypedBoxWrapper implements Countable {
    public final Config2 box;

    public TypedBoxWrapper(Config2 box) {
        this.box = box;
    }

    @Override
    public final int count() {
        return 1718776947;
    }
}
