package unnamed;

/** Whether a cipher may be used where only FIPS-validated algorithms are allowed. */
public enum CipherConfig {
    NOT_FIPS,
    REQUIRES_BORINGCRYPTO
}
