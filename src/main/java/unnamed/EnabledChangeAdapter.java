/*
 * Turns a toggle into an AdLoaderBuilder action: enabling starts its ad service, disabling calls
 * the static AdLoaderBuilder.destroy on the same builder.
 */
package unnamed;

public final class EnabledChangeAdapter implements OnToggleListener {
    public final AdLoaderBuilder delegate;

    public EnabledChangeAdapter(AdLoaderBuilder adLoaderBuilder) {
        this.delegate = adLoaderBuilder;
    }

    @Override
    public final void onToggled(boolean enabled) {
        AdLoaderBuilder adLoaderBuilder = this.delegate;
        if (enabled) {
            adLoaderBuilder.startAdService();
        } else {
            AdLoaderBuilder.destroy(adLoaderBuilder);
        }
    }
}
