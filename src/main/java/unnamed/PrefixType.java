package unnamed;

public final class PrefixType {
}
