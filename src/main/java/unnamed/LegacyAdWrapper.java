package unnamed;

/** An ad of the older kind, served through an AdManagerInterface. */
public interface LegacyAdWrapper {
}
