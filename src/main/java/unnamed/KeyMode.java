package unnamed;

/**
 * The hash a keyed cipher uses. The tag of a cipher may be at most the hash's output size: MODE_B
 * 20 bytes, MODE_C 28, MODE_D 32, MODE_E 48 and MODE_F 64. MODE_A is unknown and never valid.
 */
public enum KeyMode {
    MODE_A,
    MODE_B,
    MODE_C,
    MODE_D,
    MODE_E,
    MODE_F
}
