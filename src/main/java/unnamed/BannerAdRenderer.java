/*
 * Banner-specific renderer on top of AdRendererBase that answers the base's queries for view,
 * size, refresh interval and count. Interval and count come from the AdResponseConfig held in
 * request.response.target. Size depends first on currentSize, which only updateLayout sets, so a
 * resize applied there changes what getSize reports afterwards.
 */
package unnamed;

import android.content.Context;
import android.view.View;
import android.widget.FrameLayout;

import java.util.concurrent.Executor;

public final class BannerAdRenderer extends AdRendererBase {
    public final ScheduledSetWrapper renderer;
    public final View contentView;
    public final AdWebViewInterface container;
    public final AdSizeValue fixedSize;
    public final ResponseProvider loader;
    public final ServiceCallbacks tracker;
    public final Provider2 clickHandler;
    public final Executor executor;


    public final Context context;


    public AdConfigParcel currentSize;

    public BannerAdRenderer(AdContext2 webState, Context context, AdSizeValue fixedSize, View contentView, AdWebViewInterface container, ResponseProvider parcelProvider, ServiceCallbacks loaderConfig, ScheduledSetWrapper renderer, Provider2 clickHandler, Executor executor) {
        super(webState);
        this.context = context;
        this.contentView = contentView;
        this.container = container;
        this.fixedSize = fixedSize;
        this.loader = parcelProvider;
        this.tracker = loaderConfig;
        this.renderer = renderer;
        this.clickHandler = clickHandler;
        this.executor = executor;
    }

    @Override
    public final void load() {
        // The task is handed to the executor before the base load starts, so it may run alongside
        // that load or after it.
        executor.execute(new TaskRunnable(this, 6));
        super.load();
    }

    @Override
    public final int getRefreshInterval() {
        return ((AdResponseConfig) request.response.target).refreshInterval;
    }

    @Override
    public final int getCount() {
        // Zero is returned only when zeroCountEnabled is on, adConfig.viewable is true and
        // zeroCountOverride is off. For example, enabled, viewable and override off gives 0, but
        // turning override on gives the response count again.
        if (((Boolean) SharedDefaults.INSTANCE.options.get(AppConfig.zeroCountEnabled)).booleanValue() && adConfig.viewable) {
            if (!((Boolean) SharedDefaults.INSTANCE.options.get(AppConfig.zeroCountOverride)).booleanValue()) {
                return 0;
            }
        }
        return ((AdResponseConfig) request.response.target).count;
    }

    @Override
    public final View getContentView() {
        return contentView;
    }

    @Override
    public final AdIconData getIconData() {
        // A WrappedException from the loader yields null instead of propagating, so callers must
        // cope with a missing icon.
        try {
            return loader.fetchResult();
        } catch (WrappedException e) {
            return null;
        }
    }

    @Override
    public final AdSizeValue getSize() {
        // Precedence: a size set by updateLayout wins, and a fluid one becomes width -3, height 0
        // with the fluid flag. Next, in debug mode, a matching impression URL or the content
        // view's measured size applies. Otherwise the first thirdPartyEvents entry is used, which
        // must exist.
        if (this.currentSize != null) {
            if (this.currentSize.fluid) {
                return new AdSizeValue(-3, 0, true);
            }
            return new AdSizeValue(this.currentSize.width, this.currentSize.height, false);
        } else if (adConfig.debugMode) {
            for (Object item : this.adConfig.impressionUrls) {
                String url = (String) item;
                if (url != null && url.contains(StringDecoder.decode(-776057640712245L))) {
                    return (AdSizeValue) this.adConfig.thirdPartyEvents.get(0);
                }
            }
            return new AdSizeValue(this.contentView.getWidth(), this.contentView.getHeight(), false);
        }
        return (AdSizeValue) this.adConfig.thirdPartyEvents.get(0);
    }

    @Override
    public final AdSizeValue getFixedSize() {
        return this.fixedSize;
    }

    @Override
    public final void flush() {
        this.renderer.flush();
    }

    @Override
    public final void updateLayout(FrameLayout layout, AdConfigParcel newSize) {
        // Nothing changes, not even currentSize, unless both the layout and the container are
        // present.
        if (layout != null && this.container != null) {
            this.container.setAdRenderer(ScreenState.fromConfig(newSize));
            layout.setMinimumHeight(newSize.minHeight);
            layout.setMinimumWidth(newSize.minWidth);
            this.currentSize = newSize;
        }
    }


}
