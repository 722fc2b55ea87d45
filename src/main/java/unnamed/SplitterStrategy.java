package unnamed;

import java.util.Iterator;

/** How a splitter finds the pieces of a text. */
public interface SplitterStrategy {
    Iterator iterator(SettingsHolder2 splitter, CharSequence sequence);
}
