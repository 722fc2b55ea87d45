package unnamed;

/** What kind of material a key holds, numbered as in the key protos. */
public enum KeyMaterialKind {
    UNKNOWN_KEYMATERIAL, SYMMETRIC, ASYMMETRIC_PRIVATE, ASYMMETRIC_PUBLIC, REMOTE;

    /** Keys registered without a stated kind are symmetric. */
    public static final KeyMaterialKind DEFAULT = SYMMETRIC;
}
