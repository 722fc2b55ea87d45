package unnamed;

public abstract class TokenHolder {
    public static final Token TOKEN;

    static {
        String decoded = StringDecoder.decode(-4408646490388533L);
        Token key = new Token(decoded, 0);
        TOKEN = key;
    }
}
