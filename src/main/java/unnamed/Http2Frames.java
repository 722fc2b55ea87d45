package unnamed;

import java.util.Locale;

/** Frame descriptions for the HTTP/2 log and the failures of frame checks. */
public final class Http2Frames {
    private static final String[] FRAME_NAMES = {"DATA", "HEADERS", "PRIORITY", "RST_STREAM", "SETTINGS",
            "PUSH_PROMISE", "PING", "GOAWAY", "WINDOW_UPDATE", "CONTINUATION"};

    private Http2Frames() {
    }

    /** E.g. ">> 0x00000003     8 DATA          0x01" for an outgoing frame. */
    public static String formatFrame(boolean inbound, int streamId, int length, byte type, byte flags) {
        String typeName = type < FRAME_NAMES.length ? FRAME_NAMES[type] : String.format(Locale.US, "0x%02x", type);
        return String.format(Locale.US, "%s 0x%08x %5d %-13s 0x%02x", inbound ? "<<" : ">>", streamId, length, typeName, flags);
    }

    /** Throws an IllegalArgumentException with the message format filled with args. */
    public static void illegalArgument(String format, Object... args) {
        throw new IllegalArgumentException(String.format(Locale.US, format, args));
    }
}
