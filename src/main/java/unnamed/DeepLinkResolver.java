/*
 * Rewrites click URIs to carry a signals value obtained from a ViewEventHandler, and recognises
 * URIs by host suffix and path suffix. resolveDeepLink fetches the value using one of the URI's
 * query parameters and hands it to buildTrackingUri. That method splices a key and the value into
 * the URI string at a chosen point. Rewriting refuses with RedirectException when the URI already
 * contains a decoded marker or parameter, and an UnsupportedOperationException from either step
 * also becomes RedirectException.
 */
package unnamed;

import android.app.Activity;
import android.content.Context;
import android.net.Uri;
import android.view.View;

public final class DeepLinkResolver {

    public static final String[] PATH_SUFFIXES = {StringDecoder.decode(-518093314979893L), StringDecoder.decode(-518119084783669L), StringDecoder.decode(-518716085237813L)};
    public final String host = StringDecoder.decode(-518754739943477L);
    public final String[] hosts = {StringDecoder.decode(-518836344322101L), StringDecoder.decode(-518909358766133L), StringDecoder.decode(-518454092232757L)};
    public final ViewEventHandler resolver;

    public DeepLinkResolver(ViewEventHandler resolver){
        this.resolver = resolver;
    }

    public final Uri resolveDeepLink(Uri uri, Context context, View clickView, Activity activity) throws RedirectException {
        try {
            return this.buildTrackingUri(uri, this.resolver.getSignals(context, uri.getQueryParameter(StringDecoder.decode(-467206542456885L)), clickView, activity));
        } catch (UnsupportedOperationException e) {
            throw new RedirectException(StringDecoder.decode(-467219427358773L));
        }
    }

    public final boolean isKnownPathUri(Uri uri){
        if (this.isKnownHost(uri)) {
            for (String suffix : PATH_SUFFIXES) {
                if (uri.getPath().endsWith(suffix)) {
                    return true;
                }
            }
        }
        return false;
    }

    public final boolean isKnownHost(Uri uri){
        // Dereferences uri so that a null argument throws NullPointerException rather than
        // returning false; a null host is caught below and gives false.
        uri.getClass();
        try {
            String uriHost = uri.getHost();
            String[] hosts = this.hosts;
            for (String host : hosts) {
                // Matching is by suffix, so subdomains of a listed host are accepted too.
                if (uriHost.endsWith(host)) {
                    return true;
                }
            }
        } catch (NullPointerException e) {
        }
        return false;
    }

    public final Uri buildTrackingUri(Uri uri, String value) {
        try {
            try {
                if (uri == null) {
                    throw new NullPointerException();
                }
                boolean matchesHost;
                try {
                    // Needs exact host equality plus a path substring; a null host or path counts
                    // as no match.
                    matchesHost = uri.getHost().equals(this.host) && uri.getPath().contains(StringDecoder.decode(-466828585334837L));
                } catch (NullPointerException e) {
                    matchesHost = false;
                }
                if (matchesHost) {
                    if (uri.toString().contains(StringDecoder.decode(-466837175269429L))) {
                        throw new RedirectException(StringDecoder.decode(-517955876026421L));
                    }

                    String key = StringDecoder.decode(-466867240040501L);
                    String uriString = uri.toString();
                    int index = uriString.indexOf(StringDecoder.decode(-466893009844277L));
                    if (index != -1) {
                        // Insertion goes after the first character of the delimiter. For a
                        // delimiter at index 20, the first 21 characters are kept, then key,
                        // separator, value, separator and the remainder.
                        index++;
                        return Uri.parse(new StringBuilder(uriString.substring(0, index)).append(key).append(StringDecoder.decode(-466923074615349L)).append(value).append(StringDecoder.decode(-466931664549941L)).append(uriString.substring(index)).toString());
                    } else {
                        // Without the delimiter, the pair is inserted directly after the encoded
                        // path, and whatever follows the path is kept.
                        String encodedPath = uri.getEncodedPath();
                        int pathIndex = uriString.indexOf(encodedPath);
                        String result = new StringBuilder(uriString.substring(0, encodedPath.length() + pathIndex)).append(StringDecoder.decode(-466940254484533L)).append(key).append(StringDecoder.decode(-466948844419125L)).append(value).append(StringDecoder.decode(-466957434353717L)).append(uriString.substring(pathIndex + encodedPath.length())).toString();
                        return Uri.parse(result);
                    }
                }
                // Other URIs are rejected when the decoded parameter is already present. Otherwise
                // the pair is inserted after the first of two delimiters found, or appended as a
                // normal query parameter through buildUpon when neither occurs.
                if (uri.getQueryParameter(StringDecoder.decode(-466966024288309L)) != null) {
                    throw new RedirectException(StringDecoder.decode(-518355307984949L));
                } else {
                    String key = StringDecoder.decode(-466978909190197L);
                    String uriString = uri.toString();
                    int index = uriString.indexOf(StringDecoder.decode(-466991794092085L));
                    if (index == -1) {
                        index = uriString.indexOf(StringDecoder.decode(-518149149554741L));
                    }

                    return index != -1 ? Uri.parse(new StringBuilder(uriString.substring(0, ++index)).append(key).append(StringDecoder.decode(-518179214325813L)).append(value).append(StringDecoder.decode(-518187804260405L)).append(uriString.substring(index)).toString()) : uri.buildUpon().appendQueryParameter(key, value).build();
                }
            } catch (UnsupportedOperationException e) {
                throw new RedirectException(StringDecoder.decode(-518196394194997L));
            }
        } catch (Throwable t) {
            // Lets RedirectException and any other exception leave the method without a throws
            // clause.
            throw rethrowUnchecked(t);
        }
    }

    // Rethrows a checked exception without declaring it
    private static <T extends Throwable> RuntimeException rethrowUnchecked(Throwable thrown) throws T {
        throw (T) thrown;
    }

}
