package unnamed;

/**
 * Appends a value and then the hidden text with the given id.
 */
public final class BuilderUtils {
    public static StringBuilder appendWithSuffix(StringBuilder sb, Object value, long suffixId) {
        return sb.append(value).append(StringDecoder.decode(suffixId));
    }

    public static StringBuilder appendWithSuffix(StringBuilder sb, long value, long suffixId) {
        return sb.append(value).append(StringDecoder.decode(suffixId));
    }

    public static StringBuilder appendLongWithSuffix(StringBuilder sb, long value, long suffixId) {
        return appendWithSuffix(sb, value, suffixId);
    }
}
