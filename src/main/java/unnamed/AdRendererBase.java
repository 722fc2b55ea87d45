package unnamed;

import android.view.View;
import android.widget.FrameLayout;

/**
 * Base of the renderers that put a loaded ad on screen. Renderers name their operations
 * differently; each pair of names below stands for one operation, and a renderer overrides one
 * name of each pair while the other forwards to it.
 */
public abstract class AdRendererBase extends BaseComponent {
    public final AdContext2 adContext;
    /** The ad's config, as {@link #resourceLoader}. */
    public final AdConfig2 adConfig;
    /** The adapter that rendered the ad, when mediation served it. */
    public AdapterInfo format;
    /** The component that loaded the ad. */
    public AdComponent graph;

    public AdRendererBase(AdContext2 adContext) {
        super(adContext);
        this.adContext = adContext;
        this.adConfig = this.resourceLoader;
    }

    /** The size the ad is shown at. */
    public abstract AdSizeValue getSize();

    /** The ad's video controller, if it has one. */
    public abstract AdIconData getIconData();

    public AdIconData getVideoController() {
        return getIconData();
    }

    /** Hook run when the ad is rendered; renderers that queue work first call it last. */
    public void load() {
    }

    public void render() {
        load();
    }

    public View getContentView() {
        return getView();
    }

    public View getView() {
        return getContentView();
    }

    public AdSizeValue getFixedSize() {
        return getMaxSize();
    }

    public AdSizeValue getMaxSize() {
        return getFixedSize();
    }

    public int getRefreshInterval() {
        return getWidth();
    }

    public int getWidth() {
        return getRefreshInterval();
    }

    public int getCount() {
        return getHeight();
    }

    public int getHeight() {
        return getCount();
    }

    public void flush() {
        destroy();
    }

    public void destroy() {
        flush();
    }

    /** Fits the ad into the layout at the given size. */
    public void updateLayout(FrameLayout layout, AdConfigParcel size) {
        attach(layout, size);
    }

    public void attach(FrameLayout layout, AdConfigParcel size) {
        updateLayout(layout, size);
    }

    public void updateSize(FrameLayout layout, AdConfigParcel size) {
        updateLayout(layout, size);
    }
}
