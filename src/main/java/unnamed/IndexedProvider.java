package unnamed;

/** Provides one binding of a graph: the value its source provides, under the binding's index. */
public final class IndexedProvider implements Provider2 {
    public final Provider2 source;
    public final int index;

    public IndexedProvider(Provider2 source, int index) {
        this.source = source;
        this.index = index;
    }

    @Override
    public Object get() {
        return this.source.get();
    }
}
