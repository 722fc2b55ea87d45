package unnamed;

import java.util.Iterator;

/** A lazily computed sequence of items. */
public interface SourceIterable {
    Iterator iterator();
}
