package unnamed;

/**
 * Supplies one request's wrapper to the component graph; index names which binding of that wrapper
 * the holder stands for.
 */
public final class IndexedSupplier implements ValueHolder, Provider3 {
    public final CodecListWrapper wrapper;
    public final int index;

    public IndexedSupplier(CodecListWrapper wrapper, int index) {
        this.wrapper = wrapper;
        this.index = index;
    }

    @Override
    public Object getValue() {
        return wrapper;
    }

    @Override
    public Object get() {
        return wrapper;
    }
}
