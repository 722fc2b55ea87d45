/*
 * Pairs an AdapterLoader owner with a ConcurrentHashMap of entries; the shown code only creates
 * them.
 */
package unnamed;

import java.util.concurrent.ConcurrentHashMap;

public final class CallbackRegistry2 {
    public final AdapterLoader owner;
    public final ConcurrentHashMap entries = new ConcurrentHashMap();

    public CallbackRegistry2(AdapterLoader owner) {
        this.owner = owner;
    }
}
