/*
 * Hands out one of four parts of an EventHandler by kind. Kinds 0 and 1 return the view and the ad
 * size after non-null checks, kind 2 returns the response provider, and any other kind returns the
 * web view interface unchecked.
 */
package unnamed;

import android.view.View;

public final class ComponentSupplier implements Provider2 {
    public final int kind;
    public final EventHandler owner;

    public ComponentSupplier(EventHandler eventHandler, int i) {
        this.kind = i;
        this.owner = eventHandler;
    }

    @Override
    public final Object get() {
        switch (this.kind) {
            case 0:
                View view = (View) this.owner.second;
                ParcelUtils.checkNotNullDefault(view);
                return view;
            case 1:
                AdSizeValue adSizeValue = (AdSizeValue) this.owner.third;
                ParcelUtils.checkNotNullDefault(adSizeValue);
                return adSizeValue;
            case 2:
                return (ResponseProvider) this.owner.first;
            default:
                return (AdWebViewInterface) this.owner.fourth;
        }
    }
}
