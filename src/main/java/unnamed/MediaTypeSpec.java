/*
 * Describes a track's protection settings: a compressed flag, an optional mime type, a kind, an
 * optional payload and a PayloadKey built from a slice of key bytes. The constructor turns the
 * mime type into the key's mode. Two recognised strings give mode 1 and two others give mode 2.
 * Any other non-null type logs a warning and keeps mode 1.
 */
package unnamed;

public final class MediaTypeSpec {
    public final boolean compressed;
    public final int kind;
    public final String mimeType;
    public final byte[] payload;
    public final PayloadKey frame;

    public MediaTypeSpec(boolean compressed, String mimeType, int kind, byte[] keyBytes, int offset, int length, byte[] payload) {
        int schemeIndex = 0;
        int mode = 1;
        // Passes only when payload is non-null for kind 0, or null for any non-zero kind. Any
        // other pairing fails the check.
        Checks.checkArgumentTrue(kind == 0 ^ payload == null);
        this.compressed = compressed;
        this.mimeType = mimeType;
        this.kind = kind;
        this.payload = payload;
        if (mimeType != null) {
            // The hashCode switch narrows the type to four candidates, and equals then confirms
            // the match, since different strings can share a hash. A failed confirmation or an
            // unknown hash sets -1.
            switch (mimeType.hashCode()) {
                case 3046605: {
                    if (mimeType.equals(StringDecoder.decode(-16922171144245L))) {
                        schemeIndex = 2;
                        break;
                    }
                    schemeIndex = -1;
                    break;
                }
                case 3046671: {
                    if (mimeType.equals(StringDecoder.decode(-16900696307765L))) {
                        schemeIndex = 3;
                        break;
                    }
                    schemeIndex = -1;
                    break;
                }
                case 3049879: {
                    if (mimeType.equals(StringDecoder.decode(-16879221471285L))) {
                        break;
                    }
                    schemeIndex = -1;
                    break;
                }
                case 3049895: {
                    if (mimeType.equals(StringDecoder.decode(-16857746634805L))) {
                        schemeIndex = 1;
                        break;
                    }
                    schemeIndex = -1;
                    break;
                }
                default: {
                    schemeIndex = -1;
                    break;
                }
            }
            // Indexes 0 and 1 keep mode 1, indexes 2 and 3 set mode 2, and -1 leads to the
            // warning.
            if (schemeIndex != 0 && schemeIndex != 1) {
                if (schemeIndex != 2 && schemeIndex != 3) {
                    StringBuilder builder = new StringBuilder();
                    StringHelpers.appendString(-1082331756597L, builder, mimeType);
                    String message = builder.append(StringDecoder.decode(-691489732661L)).toString();
                    StringDecoder.decode(-16776142256181L);
                    CoroutineUtils.logWarning(message);
                } else {
                    mode = 2;
                }
            }
        }
        // A null mime type skips the lookup entirely, so the key is built with mode 1 and no
        // warning is logged.
        this.frame = new PayloadKey(mode, keyBytes, offset, length);
    }
}
