package unnamed;

import java.io.ByteArrayInputStream;

/** Serialized keyset bytes to be read. */
public final class KeysetInput {
    public final ByteArrayInputStream stream;

    public KeysetInput(byte[] serialized) {
        this.stream = new ByteArrayInputStream(serialized);
    }
}
