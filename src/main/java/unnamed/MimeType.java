/*
 * Parses a media type string and keeps it whole, plus the value of one named parameter stored as
 * charset. Malformed input throws IllegalArgumentException, while parseOrNull returns null
 * instead. parse matches the type and subtype prefix with TYPE_PATTERN, then walks the remainder
 * one parameter at a time with PARAMETER_PATTERN anchored at the current position. Equality and
 * hashing use only the full input text, so inputs that differ only in case are unequal.
 */
package unnamed;

import java.util.Locale;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

public final class MimeType {

    public static final Pattern TYPE_PATTERN;
    public static final Pattern PARAMETER_PATTERN;

    public final String value;
    public final String charset;

    static {
        long l = -4261625464879157L;
        long l1 = -4261213148018741L;

        StringDecoder.decode(l);
        StringDecoder.decode(l1);

        // Both patterns are compiled once at class load and shared; parse creates fresh Matcher
        // objects on each call, so calls share no mutable matcher state.
        TYPE_PATTERN = Pattern.compile(StringDecoder.decode(-4261256097691701L));

        PARAMETER_PATTERN = Pattern.compile(StringDecoder.decode(-4259881708156981L));
    }

    public MimeType(String mimeType, String charset) {
        this.value = mimeType;
        this.charset = charset;
    }

    public static MimeType parse(String input) {
        Matcher matcher = TYPE_PATTERN.matcher(input);
        // lookingAt only requires a match at the start of the input, and the rest is left for the
        // parameter loop.
        boolean lookingAt = matcher.lookingAt();
        if (!lookingAt) {
            StringBuilder sb = new StringBuilder();
            String prefix = StringDecoder.decode(-4261058529196085L);
            sb.append(prefix);
            sb.append(input);
            char quote = '\"';
            sb.append(quote);
            String message = sb.toString();
            throw new IllegalArgumentException(message);
        }
        String group = matcher.group(1);
        Locale locale = Locale.US;
        String type = group.toLowerCase(locale);
        String subtypeGroup = matcher.group(2);
        String subtype = subtypeGroup.toLowerCase(locale);
        Matcher parameterMatcher = PARAMETER_PATTERN.matcher(input);
        int position = matcher.end();
        String charsetValue = null;
        while (position < input.length()) {
            int length = input.length();
            // The region limits the matcher to the unparsed tail so lookingAt anchors at position;
            // each pass then moves position to the match end, and the loop ends when the input is
            // consumed.
            parameterMatcher.region(position, length);
            boolean matched = parameterMatcher.lookingAt();
            // Any text that does not form a parameter at the current position rejects the whole
            // input.
            if (!matched) {
                StringBuilder sb = new StringBuilder();
                String prefix = StringDecoder.decode(-4260611852597301L);
                sb.append(prefix);
                String rest = input.substring(position);
                sb.append(rest);
                String middle = StringDecoder.decode(-4260783651289141L);
                sb.append(middle);
                sb.append(input);
                char quote = '\"';
                sb.append(quote);
                String message = sb.toString();
                throw new IllegalArgumentException(message);
            }
            String name = parameterMatcher.group(1);
            // When group 1 did not take part in the match, the segment is skipped without looking
            // at its value.
            if (name != null) {
                boolean matchesName = name.equalsIgnoreCase(StringDecoder.decode(-4260822305994805L));
                if (matchesName) {
                    // Groups 2 and 3 hold alternative forms of the value, and group 3 is used only
                    // when group 2 did not match.
                    String parameterValue = parameterMatcher.group(2);
                    if (parameterValue != null) {
                        String valuePrefix = StringDecoder.decode(-4260856665733173L);
                        boolean startsWithPrefix = parameterValue.startsWith(valuePrefix);
                        if (startsWithPrefix) {
                            String valueSuffix = StringDecoder.decode(-4260865255667765L);
                            boolean endsWithSuffix = parameterValue.endsWith(valueSuffix);
                            if (endsWithSuffix) {
                                int valueLength = parameterValue.length();
                                // When the value starts and ends with the fixed delimiter strings,
                                // one character is stripped from each end; a 5-character value
                                // becomes its middle 3, and a 2-character value is kept as is.
                                if (valueLength > 2) {
                                    parameterValue = parameterValue.substring(1, parameterValue.length() - 1);
                                }
                            }
                        }
                    } else {
                        parameterValue = parameterMatcher.group(3);
                    }
                    // A repeated parameter is accepted only if its value equals the earlier one
                    // ignoring case; a conflicting value throws.
                    if (charsetValue != null) {
                        boolean sameValue = parameterValue.equalsIgnoreCase(charsetValue);
                        if (!sameValue) {
                            StringBuilder sb = new StringBuilder();
                            StringHelpers.appendDecoded(-4260873845602357L, sb, charsetValue);
                            StringHelpers.appendDecoded(-4261548155467829L, sb, parameterValue);
                            String suffix = StringDecoder.decode(-4261586810173493L);
                            sb.append(suffix);
                            sb.append(input);
                            char quote = '\"';
                            sb.append(quote);
                            String message = sb.toString();
                            throw new IllegalArgumentException(message);
                        }
                    }
                    // The latest accepted value is kept, so for two values that differ only in
                    // case the later spelling wins.
                    charsetValue = parameterValue;
                }
            }
            position = parameterMatcher.end();
        }
        // The stored value is the whole input, parameters included, and charset is null when no
        // matching parameter appeared.
        return new MimeType(input, charsetValue);
    }

    public static MimeType parseOrNull(String input) {
        try {
            return parse(input);
        } catch (IllegalArgumentException ex) {
            return null;
        }
    }

    public final boolean equals(Object obj) {
        if (obj instanceof MimeType) {
            MimeType parsedMime = (MimeType) obj;
            return parsedMime.value.equals(value);
        }
        return false;
    }

    public final int hashCode() {
        return value.hashCode();
    }

    public final String toString() {
        return value;
    }
}
