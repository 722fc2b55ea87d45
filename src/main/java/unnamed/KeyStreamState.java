package unnamed;

/**
 * The 256-byte permutation of an RC4-style key stream, mixed with key once when made. offset is
 * added to each index while mixing (0 for the plain schedule).
 */
public final class KeyStreamState {
    public final byte[] state = new byte[256];

    public KeyStreamState(int offset, byte[] key) {
        for (int i = 0; i < 256; i++) {
            state[i] = (byte) i;
        }
        int j = 0;
        for (int i = 0; i < 256; i++) {
            j = (j + state[i] + key[i % key.length] + offset) & 0xFF;
            byte swap = state[i];
            state[i] = state[j];
            state[j] = swap;
        }
    }
}
