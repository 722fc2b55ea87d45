package unnamed;

/**
 * A component-graph binding built from four inputs. The inputs are kept in constructor order; kind is the trailing int (-1 when none is given).
 * Kind 12 builds the offline ads notifier from the context, the offline ping queue, the URL
 * checker and the ping client; no caller shows what the other kinds build, so get fails naming the kind.
 */
public final class QuadFactory implements Provider2 {
    public final Object[] inputs;
    public final int kind;

    public QuadFactory(Object... inputs) {
        this.inputs = inputs;
        Object last = inputs.length > 0 ? inputs[inputs.length - 1] : null;
        this.kind = last instanceof Integer ? (Integer) last : -1;
    }

    @Override
    public Object get() {
        if (kind == 12) {
            return new OfflineAdNotifier(((ContextProvider) inputs[0]).getContext(), (UriQueueHelper) ((ObjectSupplier) inputs[1]).get(),
                    (UrlChecker) ((ObjectSupplier) inputs[2]).get(), (ClientSource) ((ObjectSupplier) inputs[3]).get());
        }
        throw new IllegalStateException("QuadFactory kind " + kind + " has no binding");
    }
}
