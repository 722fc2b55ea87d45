/*
 * Two regular expressions, compiled once when the class loads, FIRST_PATTERN before
 * SECOND_PATTERN. A pattern that fails to compile would make class initialization fail.
 */
package unnamed;

import java.util.regex.Pattern;

public abstract class RegexPatterns {
    public static final Pattern SECOND_PATTERN;
    public static final Pattern FIRST_PATTERN;

    static {
        FIRST_PATTERN = Pattern.compile(StringDecoder.decode(-946512007788597L));
        SECOND_PATTERN = Pattern.compile(StringDecoder.decode(-946636561840181L));
    }
}
