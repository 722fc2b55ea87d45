package unnamed;

/**
 * Builds messages from the app's hidden strings. Like StringDecoder it decodes nothing: the hidden
 * part of each message is StringDecoder's opaque placeholder.
 */
public final class TextUtil {
    private TextUtil() {
    }

    /** Appends the hidden string, then value, and returns the whole text. */
    public static String appendDecoded(long id, StringBuilder builder, long value) {
        return builder.append(StringDecoder.decode(id)).append(value).toString();
    }

    /** Appends text, then the hidden string. */
    public static StringBuilder appendDecoded(StringBuilder builder, String text, long id) {
        return builder.append(text).append(StringDecoder.decode(id));
    }

    public static String decodeAppend(long id, StringBuilder builder, Object value) {
        return builder.append(StringDecoder.decode(id)).append(value).toString();
    }
}
