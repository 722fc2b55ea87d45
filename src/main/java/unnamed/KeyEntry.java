package unnamed;

public final class KeyEntry {
}
