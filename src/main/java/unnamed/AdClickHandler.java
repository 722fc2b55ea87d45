/*
 * Reports each ad click by passing a new AdEvent built with 11 to notifyListeners.
 */
package unnamed;

import java.util.Set;

public final class AdClickHandler extends ByteAccessor implements AdListener2 {
    public AdClickHandler(Set listeners) {
        super(listeners);
    }

    @Override
    public final void onAdClicked() {
        notifyListeners(new AdEvent(11));
    }
}
