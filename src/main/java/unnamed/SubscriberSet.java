/*
 * Adapter that passes each received component event to notifyListeners, wrapped in a ValueHolder3
 * built with 18.
 */
package unnamed;

import java.util.Set;

public final class SubscriberSet extends BaseAdapter implements EventListener {
    public SubscriberSet(Set set) {
        super(set);
    }

    @Override
    public final void onEvent(BaseComponent baseComponent) {
        notifyListeners(new ValueHolder3(baseComponent, 18));
    }
}
