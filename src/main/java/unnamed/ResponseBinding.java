package unnamed;

/**
 * A binding over the loaded ad's response data: kind 15 hands out the data itself. Kind 14 (the
 * response module) shows no product, so it fails naming the kind.
 */
public final class ResponseBinding implements Provider3 {
    public final ObjectSupplier source;
    public final int kind;

    public ResponseBinding(ObjectSupplier source, int kind) {
        this.source = source;
        this.kind = kind;
    }

    @Override
    public Object get() {
        if (kind == 15) {
            return source.get();
        }
        throw new IllegalStateException("ResponseBinding kind " + kind + " has no binding");
    }
}
