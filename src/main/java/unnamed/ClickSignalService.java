package unnamed;

import android.content.Context;
import android.net.Uri;
import android.os.Bundle;

import java.util.List;
import java.util.regex.Pattern;

/**
 * Adds click signals to ad click URLs. A URL gets them only when its host matches one of
 * hostFilters and its path one of pathFilters (regular expressions; an empty list matches any).
 */
public final class ClickSignalService {
    public final Context context;
    public final DeepLinkResolver signalsHelper;
    public final UriRewriter uriRewriter;
    public final List hostFilters;
    public final List pathFilters;

    public ClickSignalService(Context context, DeepLinkResolver signalsHelper, UriRewriter uriRewriter, List hostFilters, List pathFilters) {
        this.context = context;
        this.signalsHelper = signalsHelper;
        this.uriRewriter = uriRewriter;
        this.hostFilters = hostFilters;
        this.pathFilters = pathFilters;
    }

    public static boolean matchesFilters(Uri uri, List hostFilters, List pathFilters) {
        return matchesAny(uri.getHost(), hostFilters) && matchesAny(uri.getPath(), pathFilters);
    }

    private static boolean matchesAny(String text, List patterns) {
        if (patterns == null || patterns.isEmpty()) {
            return true;
        }
        if (text == null) {
            return false;
        }
        for (Object pattern : patterns) {
            if (Pattern.matches((String) pattern, text)) {
                return true;
            }
        }
        return false;
    }

    /** uri with the query parameter name set to value, replacing an earlier value of it. */
    public static Uri withQueryParameter(Uri uri, String name, String value) {
        Uri.Builder builder = uri.buildUpon().clearQuery();
        for (String key : uri.getQueryParameterNames()) {
            if (!key.equals(name)) {
                for (String old : uri.getQueryParameters(key)) {
                    builder.appendQueryParameter(key, old);
                }
            }
        }
        return builder.appendQueryParameter(name, value).build();
    }

    /** The signals of a query request: those the view handler collects without a view. */
    public String createRequest(Context context, Object query, Object format, Object options, Object requestInfo, Bundle extras) {
        return signalsHelper.resolver.getSignals(context);
    }
}
