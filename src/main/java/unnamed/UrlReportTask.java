package unnamed;

import android.content.Context;

/**
 * Resolves its checker target once at construction and reports url each time it runs.
 */
public final class UrlReportTask extends BaseAdapter {
    public final UrlChecker checker;
    public final String url;

    @Override
    public final void perform() {
        this.checker.accepts(this.url);
    }

    public UrlReportTask(final Context context, final String appName, final String reportUrl) {
        super(4);
        // The checker is built from the user agent for appName, while url keeps reportUrl unchanged.
        final String userAgent = AppGlobals.INSTANCE.configHolder.resolve(context, appName);
        this.checker = new UrlChecker(userAgent);
        this.url = reportUrl;
    }
}
