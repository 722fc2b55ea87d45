package unnamed;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

/**
 * Splits text at every character the separator matches. Empty pieces are kept.
 */
public final class TextSplitter {
    public final CharMatch separator;

    public TextSplitter(CharMatch separator) {
        this.separator = separator;
    }

    public static TextSplitter on(CharMatch separator) {
        return new TextSplitter(separator);
    }

    /** The pieces in order, in a list that cannot be changed. */
    public final List splitToList(CharSequence text) {
        List<String> pieces = new ArrayList<>();
        int start = 0;
        for (int i = 0; i < text.length(); i++) {
            if (separator.matches(text.charAt(i))) {
                pieces.add(text.subSequence(start, i).toString());
                start = i + 1;
            }
        }
        pieces.add(text.subSequence(start, text.length()).toString());
        return Collections.unmodifiableList(pieces);
    }
}
