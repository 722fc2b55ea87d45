package unnamed;

/** Builds error texts: the stored text for an id followed by a number. */
public final class Messages {
    private Messages() {
    }

    public static String appendIntAndBuild(long textId, StringBuilder builder, int value) {
        return StringHelpers.appendIntAndBuild(textId, builder, value);
    }
}
