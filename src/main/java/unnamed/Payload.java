package unnamed;

import java.security.GeneralSecurityException;

/**
 * Serves two callers. A waiter in a segmented queue is told of events at index in a node (such
 * as its cancellation). A registry entry makes the primitive for a key; entries that make none
 * refuse.
 */
public interface Payload {
    void onEvent(Node node, int index);

    default AdEventListener2 toPrimitive(KeyInfo key) throws GeneralSecurityException {
        throw new GeneralSecurityException("No primitive for " + key);
    }
}
