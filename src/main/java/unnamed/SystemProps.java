package unnamed;

import android.os.LocaleList;

/** Device settings read from the system. */
public final class SystemProps {
    private SystemProps() {
    }

    /** The language tag of the user's preferred locale, e.g. "en-US", or null when none is set. */
    public static String getLabel() {
        LocaleList locales = LocaleList.getAdjustedDefault();
        return locales.size() > 0 ? locales.get(0).toLanguageTag() : null;
    }
}
