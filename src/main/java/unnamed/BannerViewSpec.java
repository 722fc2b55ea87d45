package unnamed;

import android.view.View;

/** The banner an adapter drew, with its adapter and the size it was drawn at. */
public final class BannerViewSpec {
    public final View view;
    public final Object extra;
    public final AdapterHolder adapter;
    public final AdSizeSpec size;

    public BannerViewSpec(View view, Object extra, AdapterHolder adapter, AdSizeSpec size) {
        this.view = view;
        this.extra = extra;
        this.adapter = adapter;
        this.size = size;
    }
}
