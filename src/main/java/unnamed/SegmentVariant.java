package unnamed;

/**
 * How a key's output is prefixed: NONE adds nothing; VARIANT_B, VARIANT_C and VARIANT_D add a
 * five-byte prefix made from the key id.
 */
public enum SegmentVariant {
    NONE,
    VARIANT_B,
    VARIANT_C,
    VARIANT_D
}
