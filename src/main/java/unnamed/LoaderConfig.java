package unnamed;

/** The load settings an AdResponseLoader is built with. */
public final class LoaderConfig {
}
