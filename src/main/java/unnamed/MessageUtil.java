package unnamed;

/** Builds parser error texts: the stored text for an id followed by a number. */
public final class MessageUtil {
    private MessageUtil() {
    }

    public static String describe(long textId, StringBuilder builder, int value) {
        return builder.append(StringDecoder.decode(textId)).append(value).toString();
    }

    public static ParserException parserError(long textId, StringBuilder builder, int value, Throwable cause) {
        return ParserException.create(cause, describe(textId, builder, value));
    }
}
