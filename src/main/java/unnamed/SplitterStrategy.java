package unnamed;

import java.util.Iterator;

/** How a splitter finds the pieces of a text. */
public interface SplitterStrategy {
    Iterator split(SettingsHolder2 splitter, CharSequence sequence);
}
