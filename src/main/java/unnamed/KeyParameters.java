package unnamed;

/**
 * The parameters of a key: its size and tag size in bytes and its output prefix variant. kind
 * names the parameters of subclasses that keep their own fields.
 */
public class KeyParameters extends AdEventListener2 {
    public final int kind;
    public final int keySize;
    public final int tagSize;
    public final PrefixVariant variant;

    public KeyParameters(int kind) {
        this.kind = kind;
        this.keySize = 0;
        this.tagSize = 0;
        this.variant = null;
    }

    public KeyParameters(Integer keySize, Integer tagSize, PrefixVariant variant) {
        this.kind = 0;
        this.keySize = keySize;
        this.tagSize = tagSize;
        this.variant = variant;
    }

    /** True when keys made with these parameters carry an id in their output prefix. */
    public boolean hasIdRequirement() {
        return this.variant != null && this.variant != PrefixVariant.NONE;
    }
}
