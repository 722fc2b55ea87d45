/*
 * Function whose work is chosen by kind and whose fixed string is usually a URL. Kind 0 rewrites
 * the URL with a replacement value. Kind 1 logs a failure and falls back to the URL. Kind 2 tags
 * an ImageStub with the string. Any other kind logs the error with the string and returns null.
 */
package unnamed;

import android.net.Uri;
import android.text.TextUtils;

public final class ResultMapper implements ValueFunction {
    public final int kind;
    public final String text;

    public ResultMapper(String str, int i) {
        this.kind = i;
        this.text = str;
    }

    @Override // unnamed.ValueFunction
    public final Object apply(Object input) {
        int i = this.kind;
        String url = this.text;
        switch (i) {
            case 0:
                String replacement = (String) input;
                CommandDispatcher dispatcher = AdUrlUtils.SIGNAL_1;
                // A null replacement returns the URL unchanged.
                if (replacement != null) {
                    boolean hostMatches = false;
                    // With the host check on, the URL is rewritten only when its host ends with
                    // one of the three suffixes; otherwise it comes back untouched.
                    if (((Boolean) UrlFlags.HOST_CHECK_ENABLED.get()).booleanValue()) {
                        String[] strArr = {StringDecoder.decode(-346968933005365L), StringDecoder.decode(-347041947449397L), StringDecoder.decode(-347136436729909L)};
                        String host = Uri.parse(url).getHost();
                        int i2 = 0;
                        while (true) {
                            if (i2 >= 3) {
                                break;
                            } else if (host.endsWith(strArr[i2])) {
                                hostMatches = true;
                                break;
                            } else {
                                i2++;
                            }
                        }
                        if (!hostMatches) {
                            return url;
                        }
                    }
                    String token = (String) UrlFlags.REPLACEMENT_TOKEN.get();
                    String parameter = (String) UrlFlags.QUERY_PARAMETER.get();
                    // Every occurrence of the token is replaced. An empty or unset token skips
                    // this step.
                    if (!TextUtils.isEmpty(token)) {
                        url = url.replace(token, replacement);
                    }
                    if (!TextUtils.isEmpty(parameter)) {
                        Uri parse = Uri.parse(url);
                        // The parameter is appended only when the URL has no value for it or an
                        // empty one, so an existing non-empty value is kept as it was.
                        if (TextUtils.isEmpty(parse.getQueryParameter(parameter))) {
                            url = parse.buildUpon().appendQueryParameter(parameter, replacement).toString();
                        }
                    }
                }
                return url;
            // Recovery path: the throwable is logged only when LOG_FAILURES is on, and the
            // original URL is returned either way.
            case 1:
                Throwable th = (Throwable) input;
                CommandDispatcher dispatcher2 = AdUrlUtils.SIGNAL_1;
                if (((Boolean) UrlFlags.LOG_FAILURES.get()).booleanValue()) {
                    String str = StringDecoder.decode(-345585953536053L);
                    AppGlobals.INSTANCE.reporter.logWarning(str, th);
                }
                return url;
            case 2:
                return new TaggedValue(url, (ImageStub) input);
            // The input must be a Throwable. The failure is always logged locally, then reported
            // as an error or a warning depending on ERROR_LOGGING. Returning null signals no
            // result.
            default:
                String message = StringDecoder.decode(-1009622257236021L).concat(String.valueOf(url));
                Throwable th2 = (Throwable) input;
                Logger2.logError(message);
                ConfigFlag flag = AppConfig.ERROR_LOGGING;
                if (((Boolean) SharedDefaults.INSTANCE.options.getValue(flag)).booleanValue()) {
                    String valueOf2 = String.valueOf(url);
                    String str = StringDecoder.decode(-1010275092265013L).concat(valueOf2);
                    AppGlobals.INSTANCE.reporter.logError(str, th2);
                } else {
                    String valueOf3 = String.valueOf(url);
                    String str = StringDecoder.decode(-1010395351349301L).concat(valueOf3);
                    AppGlobals.INSTANCE.reporter.logWarning(str, th2);
                }
                return null;
        }
    }
}
