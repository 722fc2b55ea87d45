package unnamed;

/** A module of the native ad graph whose bindings no caller shows; see {@link GraphBinding}. */
public final class Factories extends GraphBinding {
    public static final Factories defaultFactory = new Factories();

    private Factories() {
        super();
    }
}
