package unnamed;

import java.util.Iterator;

/**
 * Builds messages from hidden-string pieces: each id is read through StringDecoder and the value
 * that follows it is appended after it.
 */
public final class CursorUnwrapper {
    private CursorUnwrapper() {
    }

    public static StringBuilder builderOf(String start) {
        return new StringBuilder(start);
    }

    public static StringBuilder newBuilder(String start) {
        return new StringBuilder(start);
    }

    public static void appendDecoded(long id, StringBuilder sb, String value) {
        sb.append(StringDecoder.decode(id)).append(value);
    }

    public static void appendString(long id, StringBuilder sb, String value) {
        sb.append(StringDecoder.decode(id)).append(value);
    }

    public static void appendDecodedInt(long id, StringBuilder sb, int value) {
        sb.append(StringDecoder.decode(id)).append(value);
    }

    public static void appendDecodedLong(long id, StringBuilder sb, long value) {
        sb.append(StringDecoder.decode(id)).append(value);
    }

    public static String finishDecoded(long id, StringBuilder sb) {
        return sb.append(StringDecoder.decode(id)).toString();
    }

    public static String appendAndBuild(long id, StringBuilder sb) {
        return sb.append(StringDecoder.decode(id)).toString();
    }

    public static String finishDecodedWith(long id, StringBuilder sb, String value) {
        return sb.append(StringDecoder.decode(id)).append(value).toString();
    }

    public static String finishWithInt(long id, StringBuilder sb, int value) {
        return sb.append(StringDecoder.decode(id)).append(value).toString();
    }

    public static String finishDecodedWithInt(long id, StringBuilder sb, int value) {
        return finishWithInt(id, sb, value);
    }

    public static String finishWithLong(long id, StringBuilder sb, long value) {
        return sb.append(StringDecoder.decode(id)).append(value).toString();
    }

    /** A loaded provider must be a Instances. */
    public static Instances checkInstance(Object provider) {
        return (Instances) provider;
    }

    /** The error for an element that a list expected to be empty holds. */
    public static RuntimeException unexpectedElement(Iterator iterator) {
        return new IllegalStateException(String.valueOf(iterator.next()));
    }
}
