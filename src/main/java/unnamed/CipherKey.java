package unnamed;

/**
 * A cipher key: its parameters, its secret bytes and the id its output is prefixed with, if any.
 */
public final class CipherKey {
    public final CipherParameters parameters;
    public final ByteSequence keyBytes;
    public final Integer idRequirement;

    public CipherKey(CipherParameters parameters, ByteSequence keyBytes, Integer idRequirement) {
        if (keyBytes.size() != parameters.keySize) {
            throw new IllegalArgumentException("key size mismatch");
        }
        this.parameters = parameters;
        this.keyBytes = keyBytes;
        this.idRequirement = idRequirement;
    }
}
