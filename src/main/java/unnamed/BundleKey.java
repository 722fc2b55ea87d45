/*
 * Immutable value holding a title, a subtitle, a link and two lists, with field-wise equality, a
 * matching hash and a string form. The lists are kept as unmodifiable views of the lists passed
 * in.
 */
package unnamed;

import java.util.Collections;
import java.util.List;

public final class BundleKey {

    public final String title;

    public final String subtitle;

    public final String link;

    public final List tags;

    public final List entries;

    public BundleKey(String title, String subtitle, String link, List tags, List entries) {
        this.title = title;
        this.subtitle = subtitle;
        this.link = link;
        // The views block writes through this object but still show later changes the caller makes
        // to the original lists, and such changes also alter equals and hashCode.
        this.tags = Collections.unmodifiableList(tags);
        this.entries = Collections.unmodifiableList(entries);
    }

    @Override
    public final boolean equals(Object o) {
        if (this == o) {
            return true;
        }
        if (o != null) {
            Class type = o.getClass();
            // Requires exactly the same class. The fields are then compared in order, and it
            // returns false at the first difference.
            if (BundleKey.class == type) {
                BundleKey other = (BundleKey) o;
                if (!title.equals(other.title)) {
                    return false;
                }
                if (!subtitle.equals(other.subtitle)) {
                    return false;
                }
                if (!link.equals(other.link)) {
                    return false;
                }
                if (!tags.equals(other.tags)) {
                    return false;
                }
                return entries.equals(other.entries);
            }
        }
        return false;
    }

    @Override
    public final int hashCode() {
        // Folds in title, subtitle, link, tags and entries in the same order equals compares them,
        // using 31 as the multiplier at each step.
        int hash = title.hashCode() * 31;
        int withSubtitle = StringHelpers.hashWithSeed(subtitle, hash, 31);
        int withLink = StringHelpers.hashWithSeed(link, withSubtitle, 31);
        int withTags = (tags.hashCode() + withLink) * 31;
        return entries.hashCode() + withTags;
    }

    @Override
    public final String toString() {
        return StringDecoder.d(-4358584351586357L) + title + "'" + StringDecoder.d(-4358704610670645L) + subtitle + "'"
                + StringDecoder.d(-4359310201059381L) + link + "'" + StringDecoder.d(-4359366035634229L) + tags
                + StringDecoder.d(-4359430460143669L) + entries + "}";
    }
}
