package unnamed;

/** A module of the native ad graph whose bindings no caller shows; see {@link GraphBinding}. */
public final class SingletonsModule extends GraphBinding {
    public static final SingletonsModule registry = new SingletonsModule();

    private SingletonsModule() {
        super();
    }
}
