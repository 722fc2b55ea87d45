package unnamed;

/**
 * Scores how well a track format matches the preferred language and roles.
 */
public final class FormatScorer {
    /**
     * 4 for the exact language, 3 when one language tag starts with the other, 2 when their main
     * parts agree, 1 for an undetermined format language when that is allowed, else 0.
     */
    public static int scoreKeyword(Config2 format, String language, boolean allowUndetermined) {
        if (language != null && !language.isEmpty() && language.equals(format.language)) {
            return 4;
        }
        String wanted = normalize(language);
        String formatLanguage = normalize(format.language);
        if (formatLanguage == null || wanted == null) {
            return allowUndetermined && formatLanguage == null ? 1 : 0;
        }
        if (formatLanguage.startsWith(wanted) || wanted.startsWith(formatLanguage)) {
            return 3;
        }
        String formatMain = formatLanguage.split("-", 2)[0];
        String wantedMain = wanted.split("-", 2)[0];
        return formatMain.equals(wantedMain) ? 2 : 0;
    }

    /** Every preferred role a track has counts one; having exactly the preferred roles wins. */
    public static int scoreRoleFlags(int trackRoleFlags, int preferredRoleFlags) {
        if (trackRoleFlags != 0 && trackRoleFlags == preferredRoleFlags) {
            return Integer.MAX_VALUE;
        }
        return Integer.bitCount(trackRoleFlags & preferredRoleFlags);
    }

    /** The language tag, or null when it is missing or undetermined ("und"). */
    public static String normalize(String language) {
        return language == null || language.isEmpty() || language.equals("und") ? null : language;
    }
}
