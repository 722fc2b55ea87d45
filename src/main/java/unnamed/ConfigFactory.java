package unnamed;

/** The settings WorkConfig runs background work with. */
public final class ConfigFactory {
}
