package unnamed;

/**
 * A binding of a hand-built component graph whose product no caller shows. It keeps its inputs in
 * constructor order with the trailing int as its kind (-1 when none is given), and get fails
 * naming the binding and kind, as {@link QuadFactory} does.
 */
public abstract class GraphBinding implements Provider3 {
    public final Object[] inputs;
    public final int kind;

    protected GraphBinding(Object... inputs) {
        this.inputs = inputs;
        Object last = inputs.length > 0 ? inputs[inputs.length - 1] : null;
        this.kind = last instanceof Integer ? (Integer) last : -1;
    }

    @Override
    public Object get() {
        throw new IllegalStateException(getClass().getSimpleName() + " kind " + kind + " has no binding");
    }
}
