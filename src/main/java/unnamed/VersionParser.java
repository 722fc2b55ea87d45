/*
 * Finds a major and minor version in a track list's header items. scanHeaders walks the items in
 * order and stops at the first matching key-value or text entry whose text parseVersion accepts.
 * parseVersion reads two hexadecimal groups from the first match of VERSION_PATTERN and stores
 * them only if at least one is above zero. Both fields stay -1 until then, which is what isValid
 * checks.
 */
package unnamed;

import java.util.regex.Matcher;
import java.util.regex.Pattern;

public final class VersionParser {
    public static final Pattern VERSION_PATTERN = Pattern.compile(CoreUtil.decode(-269577917298741L));
    public int majorVersion = -1;
    public int minorVersion = -1;

    public final boolean isValid() {
        return this.majorVersion != -1 && this.minorVersion != -1;
    }

    public final void scanHeaders(TrackList trackList) {
        int index = 0;

        while (true) {
            ParcelableCallback[] items = trackList.items;
            if (index >= items.length) {
                return;
            }

            ParcelableCallback item = items[index];
            if (item instanceof ParcelableKeyValue) {
                ParcelableKeyValue keyValue = (ParcelableKeyValue) item;
                String valueId = keyValue.valueId;
                // A ParcelableKeyValue qualifies on valueId alone, while a text entry needs both
                // keyId and valueId to match; a failed parse moves on to the next item.
                if (CoreUtil.decode(-270346716444725L).equals(valueId) && this.parseVersion(keyValue.extraValue)) {
                    return;
                }
            } else if (item instanceof ParcelableTextEntry) {
                ParcelableTextEntry textEntry = (ParcelableTextEntry) item;
                String keyId = textEntry.keyId;
                if (CoreUtil.decode(-270385371150389L).equals(keyId) && CoreUtil.decode(-270458385594421L).equals(textEntry.valueId) && this.parseVersion(textEntry.extraValue)) {
                    return;
                }
            }

            ++index;
        }
    }

    public final boolean parseVersion(String text) {
        Matcher matcher = VERSION_PATTERN.matcher(text);
        if (matcher.find()) {
            try {
                String group = matcher.group(1);
                int level = ArraySearch.SDK_INT;
                // Both groups are parsed in base 16, so "1a" gives 26; a missing or malformed
                // group leaves the fields unchanged and returns false.
                int major = Integer.parseInt(group, 16);
                int minor = Integer.parseInt(matcher.group(2), 16);
                // A version of 0 and 0 returns false, so scanning continues past it.
                if (major > 0 || minor > 0) {
                    this.majorVersion = major;
                    this.minorVersion = minor;
                    return true;
                }
            } catch (NumberFormatException ignored) {
            }
        }

        return false;
    }
}
