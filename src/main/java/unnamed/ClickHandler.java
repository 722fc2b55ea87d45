/*
 * Routes a view click to one of three actions picked by kind: 0 dismisses an OverlayPopupAd with
 * true, 1 sets an AdServiceHub's touch state to enabled, and any other value records close reason
 * 2 on an OverlayActivity and finishes its activity.
 */
package unnamed;

import android.view.View;

public final class ClickHandler implements View.OnClickListener {
    public final int kind;
    public final Object owner;

    public ClickHandler(Object owner, int kind) {
        this.kind = kind;
        this.owner = owner;
    }

    @Override
    public final void onClick(View view) {
        // owner is cast to the type that kind implies, so a mismatched owner and kind throw
        // ClassCastException on click.
        switch (this.kind) {
            case 0:
                ((OverlayPopupAd) this.owner).dismiss(true);
                break;
            case 1:
                ((AdServiceHub) this.owner).touchState.enabled = true;
                break;
            default:
                OverlayActivity overlayActivity = (OverlayActivity) this.owner;
                overlayActivity.closeReason = 2;
                overlayActivity.activity.finish();
                break;
        }
    }
}
