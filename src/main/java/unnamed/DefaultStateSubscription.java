/*
 * Passes a new CallbackDispatcher built with code 11 to notifyListeners on every refresh, keeping
 * no state of its own.
 */
package unnamed;

import java.util.Set;

public final class DefaultStateSubscription extends ByteAccessor implements Refreshable {
    public DefaultStateSubscription(Set configProvider) {
        super(configProvider);
    }

    @Override
    public final void refresh() {
        CallbackDispatcher dispatcher = new CallbackDispatcher(11);
        this.notifyListeners(dispatcher);
    }
}
