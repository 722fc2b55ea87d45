package unnamed;

/**
 * Makers of the output prefix a key puts before its ciphertexts: the legacy form (marker 0 and the
 * key id), the prefixed form (marker 1 and the key id), or none.
 */
public final class KeyGenerators {
    public static final Generator defaultGenerator = () -> new byte[0];

    private KeyGenerators() {
    }

    public static Generator legacyGenerator(Integer keyId) {
        return () -> KeyTemplates.forSecondary(keyId).copyData();
    }

    public static Generator prefixedGenerator(Integer keyId) {
        return () -> KeyTemplates.forPrimary(keyId).copyData();
    }

    /** Makes one prefix. */
    public interface Generator {
        byte[] generate();
    }
}
