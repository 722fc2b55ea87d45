package unnamed;

/** The configuration a mediation adapter is initialised with, kept by the loader that uses it. */
public final class InitializationConfig {
}
