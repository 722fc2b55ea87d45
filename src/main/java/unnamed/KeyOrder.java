package unnamed;

/** The entry a set of primitives tries first: the id of its primary key and that key's primitive. */
public final class KeyOrder {
    public final int keyId;
    public final Object primitive;

    public KeyOrder(int keyId, Object primitive) {
        this.keyId = keyId;
        this.primitive = primitive;
    }
}
