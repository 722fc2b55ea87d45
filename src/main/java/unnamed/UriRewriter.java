/*
 * Inserts a signals string into a URI as a query parameter. rewriteUri asks the resolver for
 * signals, passing the context, one query parameter of the URI, the view and the activity, then
 * rewrites the URI with them. Failures reach callers as RedirectException.
 */
package unnamed;

import android.app.Activity;
import android.content.Context;
import android.net.Uri;
import android.view.View;

public final class UriRewriter {
    /**
     * Its inner resolver supplies the signals inserted by rewriteUri.
     */
    public final DeepLinkResolver resolver;

    public UriRewriter(DeepLinkResolver deepLinkResolver) {
        this.resolver = deepLinkResolver;
    }

    // Adds signals to the URI as a query parameter; fails if that parameter is already present.
    public static final Uri buildRedirectUri(Uri uri, String signals) throws RedirectException {
        // Any UnsupportedOperationException in here, including the one thrown when the special
        // branch finds no encoded path, is turned into RedirectException.
        try {
            if (uri != null) {
                try {
                    String host = uri.getHost();
                    String path = uri.getPath();
                    // URIs whose host equals one decoded value and whose path contains a decoded
                    // fragment are handled here. If the URI text already contains a decoded
                    // marker, RedirectException is thrown. A NullPointerException in this branch
                    // is ignored, and the general steps below run.
                    if (host != null && host.equals(StringDecoder.decode(-995362965813301L)) && path != null) {
                        if (path.contains(StringDecoder.decode(-995444570191925L))) {
                            if (!uri.toString().contains(StringDecoder.decode(-995453160126517L))) {
                                String paramName = StringDecoder.decode(-995483224897589L);
                                String uriString = uri.toString();
                                int indexOf = uriString.indexOf(StringDecoder.decode(-995508994701365L));
                                // The text is inserted one character past the start of the matched
                                // separator.
                                if (indexOf != -1) {
                                    indexOf++;
                                    return Uri.parse(uriString.substring(0, indexOf) + paramName + StringDecoder.decode(-995539059472437L) + signals + StringDecoder.decode(-995547649407029L) + uriString.substring(indexOf, uriString.length()));
                                }
                                String encodedPath = uri.getEncodedPath();
                                if (encodedPath != null) {
                                    // Splits the URI text at the end of the encoded path and
                                    // inserts the parameter there.
                                    int pathIndex = uriString.indexOf(encodedPath);
                                    return Uri.parse(uriString.substring(0, encodedPath.length() + pathIndex) + StringDecoder.decode(-995556239341621L) + paramName + StringDecoder.decode(-995564829276213L) + signals + StringDecoder.decode(-995573419210805L) + uriString.substring(pathIndex + encodedPath.length(), uriString.length()));
                                }
                                throw new UnsupportedOperationException();
                            }
                            throw new RedirectException(StringDecoder.decode(-995891246790709L));
                        }
                    }
                } catch (NullPointerException unused) {
                }
            }
            if (uri.getQueryParameter(StringDecoder.decode(-996909154039861L)) != null) {
                throw new RedirectException(StringDecoder.decode(-995191167121461L));
            }
            String paramName = StringDecoder.decode(-996922038941749L);
            String uriString = uri.toString();
            // Two decoded markers are tried in order; the first one found sets the insertion point
            // one character past its start.
            int indexOf = uriString.indexOf(StringDecoder.decode(-996934923843637L));
            if (indexOf == -1) {
                indexOf = uriString.indexOf(StringDecoder.decode(-996964988614709L));
            }
            if (indexOf != -1) {
                indexOf++;
                return Uri.parse(uriString.substring(0, indexOf) + paramName + StringDecoder.decode(-995345785944117L) + signals + StringDecoder.decode(-995354375878709L) + uriString.substring(indexOf, uriString.length()));
            }
            // With neither marker present, Uri.Builder appends the parameter to the query and
            // encodes signals.
            return uri.buildUpon().appendQueryParameter(paramName, signals).build();
        } catch (UnsupportedOperationException e) {
            throw new RedirectException(StringDecoder.decode(-995582009145397L));
        }
    }

    /**
     * An UnsupportedOperationException from getting the signals or rewriting becomes
     * RedirectException; other exceptions pass through.
     */
    public final Uri rewriteUri(Uri uri, Context context, View view, Activity activity) throws RedirectException {
        try {
            return buildRedirectUri(uri, this.resolver.resolver.getSignals(context, uri.getQueryParameter(StringDecoder.decode(-996737355348021L)), view, activity));
        } catch (UnsupportedOperationException e) {
            throw new RedirectException(StringDecoder.decode(-996750240249909L));
        }
    }
}
