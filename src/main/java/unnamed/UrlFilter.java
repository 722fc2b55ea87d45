package unnamed;

import java.util.regex.Pattern;

/** The pattern whose first match in an error message may be reported; null reports nothing. */
public final class UrlFilter {
    public final Pattern pattern;

    public UrlFilter(Pattern pattern) {
        this.pattern = pattern;
    }
}
