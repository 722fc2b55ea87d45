package unnamed;

/** A key: its parameters, secret material, output prefix and id. kind names the key type. */
public abstract class KeyBase {
    public final int kind;

    public KeyBase(int kind) {
        this.kind = kind;
    }
}
