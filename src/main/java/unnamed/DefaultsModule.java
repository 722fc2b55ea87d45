package unnamed;

/** A module of the native ad graph whose bindings no caller shows; see {@link GraphBinding}. */
public final class DefaultsModule extends GraphBinding {
    public static final DefaultsModule provider = new DefaultsModule();

    private DefaultsModule() {
        super();
    }
}
