package unnamed;

/** The settings a ConfigLoader is built with. */
public final class LoaderSettings {
}
