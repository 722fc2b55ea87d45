package unnamed;

public abstract class TokenHolder {
    public static final Token TOKEN;
    /** The tracker whose token a release clears. */
    public AnalyticsTracker session;

    static {
        String decoded = StringDecoder.decode(-4408646490388533L);
        Token key = new Token(decoded, 0);
        TOKEN = key;
    }
}
