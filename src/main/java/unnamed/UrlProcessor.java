package unnamed;

import android.net.Uri;

/** Rewrites the URIs that point at one host and path by setting a query parameter. */
public final class UrlProcessor {
    public final String targetHost;
    public final String targetPath;

    public UrlProcessor(String targetHost, String targetPath) {
        this.targetHost = targetHost;
        this.targetPath = targetPath;
    }

    /** True when the URI's host ends with host and its path starts with path. */
    public static boolean shouldRewrite(Uri uri, String host, String path) {
        String uriHost = uri.getHost();
        String uriPath = uri.getPath();
        return uriHost != null && uriPath != null && host != null && path != null
                && uriHost.endsWith(host) && uriPath.startsWith(path);
    }

    /** The URI with parameter set to value, replacing an earlier value of it. */
    public static Uri rewrite(Uri uri, String parameter, String value) {
        Uri.Builder builder = uri.buildUpon().clearQuery();
        for (String name : uri.getQueryParameterNames()) {
            if (!name.equals(parameter)) {
                for (String old : uri.getQueryParameters(name)) {
                    builder.appendQueryParameter(name, old);
                }
            }
        }
        return builder.appendQueryParameter(parameter, value).build();
    }
}
