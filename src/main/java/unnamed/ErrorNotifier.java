/*
 * On start, notifies the registered listener set with a CallbackDispatcher built with code 4.
 */
package unnamed;

import java.util.Set;

public final class ErrorNotifier extends BaseAdapter implements StartListener {
    @Override
    public final void onStart() {
        this.notifyListeners(new CallbackDispatcher(4));
    }

    public ErrorNotifier(Set listeners) {
        super(listeners);
    }
}
