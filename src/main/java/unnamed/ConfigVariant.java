package unnamed;

public final class ConfigVariant {
}
