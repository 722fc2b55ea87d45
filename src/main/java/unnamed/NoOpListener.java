/*
 * Implements AdEventListener3 with callbacks that ignore their arguments and do nothing.
 */
package unnamed;

public final class NoOpListener implements AdEventListener3 {

    @Override
    public final void onAdLoaded(AdRequest request) {
    }

    @Override
    public final void onAdEvent( AdInfoParcel uploadEvent) {
    }

}
