/*
 * Keeps a process-wide list of handlers, plus a helper that turns a name into a
 * GeneralSecurityException when no handler is registered. The list is a CopyOnWriteArrayList, so
 * iteration works on a snapshot while other threads add or remove entries.
 */
package unnamed;

import java.security.GeneralSecurityException;
import java.util.Iterator;
import java.util.concurrent.CopyOnWriteArrayList;

public abstract class HandlerRegistry {

    public static final CopyOnWriteArrayList handlers;

    /**
     * Always ends by throwing. With an empty list the message is an encoded prefix followed by the
     * name, and a null name becomes the text null through String.valueOf.
     */
    public static void throwRegistrationError(String name) throws GeneralSecurityException {
        Iterator iterator = handlers.iterator();
        if (!iterator.hasNext()) {
            String value = String.valueOf(name);
            String prefix = EncodedStrings.decode(-1098863087712309L);
            throw new GeneralSecurityException(prefix.concat(value));
        } else {
            throw StringHelpers.castFailure(iterator);
        }
    }

    static {
        CopyOnWriteArrayList list = new CopyOnWriteArrayList();
        handlers = list;
    }
}
