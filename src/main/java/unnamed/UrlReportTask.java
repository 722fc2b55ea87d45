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

    public UrlReportTask(final Context context, final String s, final String s2) {
        super(4);
        // The checker is built from the resolved form of s, while url keeps s2 unchanged.
        final String s3 = AppGlobals.INSTANCE.configHolder.resolve(context, s);
        this.checker = new UrlChecker(s3);
        this.url = s2;
    }
}
