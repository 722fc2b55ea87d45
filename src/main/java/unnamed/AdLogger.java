/*
 * Holds a minimum log level that gates four level methods, and builds length-limited tags through
 * a static helper. getInstance lazily creates one shared logger at level 3 and get forwards to it,
 * while the constructor makes separate loggers at other levels.
 */
package unnamed;

public final class AdLogger {
    public static AdLogger sharedInstance;
    public final int logLevel;
    public static final int maxTagLength;

    static {
        StringDecoder.decode(-3060988832118837L);
        String str = StringDecoder.decode(-3061006011988021L);
        // The tag budget is 23 minus the decoded string's length, so a 5-character string leaves
        // 18.
        maxTagLength = 23 - str.length();
    }

    public AdLogger(int log) {
        logLevel = log;
    }

    public final void debug(Throwable... args) {
        int threshold = 3;
        int level = logLevel;
        // Proceeds only when logLevel is at most the threshold (debug 3, info 4, warn 5, error 6)
        // and a Throwable was passed, so a logger at level 5 admits warn and error only.
        if (level <= threshold && args.length >= 1) {
            Throwable cause = args[0];
        }
    }

    public final void error(Throwable... args) {
        int threshold = 6;
        int level = logLevel;
        if (level <= threshold && args.length >= 1) {
            Throwable cause = args[0];
        }
    }

    public final void info(Throwable... args) {
        int threshold = 4;
        int level = logLevel;
        if (level <= threshold && args.length >= 1) {
            Throwable cause = args[0];
        }
    }

    public final void warn(Throwable... args) {
        int threshold = 5;
        int level = logLevel;
        if (level <= threshold && args.length >= 1) {
            Throwable cause = args[0];
        }
    }

    /**
     * Appends input, cut to maxTagLength characters, after the decoded prefix. With a budget of
     * 18, a 30-character input contributes 18 characters. A null input throws.
     */
    public static String buildTag(String input) {
        int len = input.length();
        StringBuilder sb = new StringBuilder(23);
        String prefix = StringDecoder.decode(-3060971652249653L);
        sb.append(prefix);
        int maxLen = maxTagLength;
        if (len >= maxLen) {
            String sub = input.substring(0, maxLen);
            sb.append(sub);
        } else {
            sb.append(input);
        }
        String result = sb.toString();
        return result;
    }

    public static synchronized AdLogger getInstance() {
        AdLogger logger = sharedInstance;
        AdLogger instance;
        if (logger == null) {
            instance = new AdLogger(3);
            sharedInstance = instance;
        }
        instance = sharedInstance;
        return instance;
    }

    public static AdLogger get() {
        return getInstance();
    }
}
