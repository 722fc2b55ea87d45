package unnamed;

/** The adapter behind a loaded ad, as its graph binds it; kind names the binding. */
public final class AdapterHolder implements Provider3 {
    public final RemoteFlag adapter;
    public final int kind;

    public AdapterHolder(RemoteFlag adapter, int kind) {
        this.adapter = adapter;
        this.kind = kind;
    }

    @Override
    public Object get() {
        return adapter;
    }
}
