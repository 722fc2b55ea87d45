package unnamed;

/**
 * Hears what happens to a full-screen ad while it is shown. A listener overrides the events it
 * cares about; the rest do nothing.
 */
public interface AdEventsListener extends PaidEventListener {
    default void onAdClick() {
    }

    default void onAdOpened() {
    }

    default void onAdClosed() {
    }

    /** The ad earned money; paidInfo describes the amount. */
    default void onPaidEvent(ParcelableData paidInfo) {
    }
}
