package unnamed;

/** The parameters a key builder makes: key size and IV size in bytes, and the output prefix variant. */
public final class LegacyKeyParameters2 {
    public final int keySize;
    public final int ivSize;
    public final Tag variant;

    public LegacyKeyParameters2(int keySize, int ivSize, Tag variant) {
        this.keySize = keySize;
        this.ivSize = ivSize;
        this.variant = variant;
    }
}
