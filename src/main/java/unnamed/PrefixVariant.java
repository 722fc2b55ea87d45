package unnamed;

/** The output prefix of a key: none, the legacy one, or one made from the key id. */
public enum PrefixVariant {
    NONE,
    LEGACY,
    ID
}
