package unnamed;

/** One key of a keyset as its info lists it: id, status variant, key type and kind. */
public final class KeyRecord {
    public final int index;
    /** 3, 4 or 5 for an enabled, disabled or destroyed key. */
    public final int variant;
    public final String keyString;
    public final Enum kind;

    public KeyRecord(int index, int variant, String keyString, Enum kind) {
        this.index = index;
        this.variant = variant;
        this.keyString = keyString;
        this.kind = kind;
    }
}
