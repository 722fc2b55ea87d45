package unnamed;

import java.util.Objects;

/** The size limits and language preferences every track selection shares. */
public class SelectionParametersBase extends SelectionParameters {
    /** Integer.MAX_VALUE means no bound. */
    public final int maxWidth;
    public final int maxHeight;
    /** Keywords (languages) in order of preference; empty when none is preferred. */
    public final EmptyValues preferredKeywords;
    public final int preferredRoleFlags;

    public SelectionParametersBase(ParametersBuilder builder) {
        this.maxWidth = builder.maxWidth;
        this.maxHeight = builder.maxHeight;
        this.preferredKeywords = builder.preferredKeywords;
        this.preferredRoleFlags = builder.preferredRoleFlags;
    }

    @Override
    public boolean equals(Object target) {
        if (this == target) {
            return true;
        }
        if (target == null || getClass() != target.getClass()) {
            return false;
        }
        SelectionParametersBase other = (SelectionParametersBase) target;
        return maxWidth == other.maxWidth && maxHeight == other.maxHeight
                && preferredRoleFlags == other.preferredRoleFlags
                && preferredKeywords.equals(other.preferredKeywords);
    }

    @Override
    public int hashCode() {
        return Objects.hash(maxWidth, maxHeight, preferredKeywords, preferredRoleFlags);
    }
}
