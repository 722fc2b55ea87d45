/*
 * Holds 27 shared CommandDispatcher instances, a SignalBuilder, a DomCommandHandler and a registry
 * of pending web-view callbacks, plus two routines used when an ad is clicked or played.
 * notifyIfEnabled calls onPlay only when a flag is on and the map has a matching entry.
 * resolveAdUrl takes a URL from an ad web view and may rewrite it with the view's UriRewriter or
 * DeepLinkResolver. It then adds the advertising ID when the provider allows it, and returns the
 * final string either at once or after the view's settings future completes. Every switch it reads
 * comes from FlagRegistry.INSTANCE.flags, so config changes behaviour without code changes.
 */
package unnamed;

import android.content.Context;
import android.net.Uri;
import android.text.TextUtils;

import java.util.HashMap;
import java.util.Map;

public abstract class AdUrlUtils {
    /**
     * Each SIGNAL_n is a CommandDispatcher built in the static block with the number n from its
     * own name, so SIGNAL_0 through SIGNAL_26 each hold a distinct id.
     */
    public static final CommandDispatcher SIGNAL_16;
    public static final CommandDispatcher SIGNAL_11;
    public static final CommandDispatcher SIGNAL_7;
    public static final CommandDispatcher SIGNAL_18;
    public static final CommandDispatcher SIGNAL_4;
    public static final CommandDispatcher SIGNAL_3;
    public static final CommandDispatcher SIGNAL_8;
    public static final CommandDispatcher SIGNAL_23;
    public static final CommandDispatcher SIGNAL_17;
    public static final CommandDispatcher SIGNAL_24;
    public static final CommandDispatcher SIGNAL_14;
    public static final CommandDispatcher SIGNAL_9;
    public static final CommandDispatcher SIGNAL_26;
    public static final CommandDispatcher SIGNAL_22;
    public static final CommandDispatcher SIGNAL_19;
    public static final CommandDispatcher SIGNAL_15;
    public static final CommandDispatcher SIGNAL_20;
    public static final CommandDispatcher SIGNAL_6;
    public static final CommandDispatcher SIGNAL_12;
    public static final CommandDispatcher SIGNAL_0;
    public static final CommandDispatcher SIGNAL_13;
    public static final CommandDispatcher SIGNAL_2;
    public static final CommandDispatcher SIGNAL_5;
    public static final CommandDispatcher SIGNAL_21;
    public static final CommandDispatcher SIGNAL_10;
    public static final CommandDispatcher SIGNAL_25;
    public static final CommandDispatcher SIGNAL_1;
    public static final SignalBuilder BUILDER;
    public static final DomCommandHandler HELPER;
    /** The callbacks of the messages sent to web views, waiting for their replies. */
    public static final CallbackRegistry callbacks = new CallbackRegistry();
    /**
     * The flag is checked first, then the map, and callbacks is null-checked last, so the map is
     * read even when there is no callback to call. The value is cast to String before equals is
     * called on it.
     */
    public static void notifyIfEnabled(final Map map, final PlaybackCallbacks callbacks) {
        if ((Boolean) FlagRegistry.INSTANCE.flags.get(AppConfig.PLAY_CALLBACK_ENABLED) && map.containsKey(StringDecoder.decode(-323191994054709L)) && ((String) map.get(StringDecoder.decode(-323204878956597L))).equals(StringDecoder.decode(-323217763858485L)) && callbacks != null) {
            callbacks.onPlay();
        }
    }

    /**
     * Rewriting happens first, then advertising-ID insertion, so the ID is added to the already
     * rewritten URI. Example: with the ad ID disabled in the provider and ASYNC_VERSION_LIMIT at
     * 0, the result is an immediate future of the rewritten URI's string.
     */
    public static ListenableFuture resolveAdUrl(final AdWebViewInterface webView, final String url) {
        Uri parse = Uri.parse(url);
        try {
            // getSize and getAdInfo return the resolver and rewriter this method uses; either may
            // be null, and each is null-checked before use.
            final DeepLinkResolver deepLinkResolver = webView.getSize();
            final UriRewriter uriRewriter = webView.getAdInfo();
            // When the rewriter flag is on and a rewriter exists, only the rewriter runs, and only
            // for hosts the resolver accepts. With no resolver, nothing is rewritten. The
            // resolver's own resolveDeepLink runs only in the else branch.
            if ((Boolean) FlagRegistry.INSTANCE.flags.get(AppConfig.URI_REWRITER_ENABLED) && uriRewriter != null) {
                if (deepLinkResolver != null && deepLinkResolver.isKnownHost(parse)) {
                    parse = uriRewriter.rewriteUri(parse, webView.getContext(), webView.getView(), webView.getActivity());
                }
            }
            else if (deepLinkResolver != null && deepLinkResolver.isKnownHost(parse)) {
                parse = deepLinkResolver.resolveDeepLink(parse, webView.getContext(), webView.getView(), webView.getActivity());
            }
        }
        catch (RedirectException ex) {
            StringHelpers.logConcat(url, -323892073723957L);
        }
        Map params;
        // Per-format params come from the listener binder when one exists. Otherwise an empty map
        // is used, so each params.get below yields null and logEvent receives null.
        if (webView.getAdListenerBinder() != null) {
            params = webView.getAdListenerBinder().perFormatParams;
        }
        else {
            params = new HashMap();
        }
        final Context context = webView.getContext();
        final AppGlobals globals = AppGlobals.INSTANCE;
        String s2;
        // If the provider is disabled for this context, or it has no ID (checked next), the URL
        // goes on unchanged.
        if (!globals.adIdProvider.isEnabled(context)) {
            s2 = parse.toString();
        }
        else {
            final AdIdProvider adIdProvider = globals.adIdProvider;
            final String advertisingId = adIdProvider.getAdvertisingId(context);
            if (advertisingId == null) {
                s2 = parse.toString();
            }
            else {
                final String s3 = (String) FlagRegistry.INSTANCE.flags.get(AppConfig.AD_ID_PLACEHOLDER);
                String s4 = parse.toString();
                // Placeholder path: appendParams runs before replace, so every occurrence of the
                // placeholder is swapped for the ID, including any inside the appended parameters.
                // The event is logged before the URL is built.
                if ((Boolean) FlagRegistry.INSTANCE.flags.get(AppConfig.AD_ID_PLACEHOLDER_ENABLED) && s4.contains(s3)) {
                    adIdProvider.logEvent(context, advertisingId, (Map) params.get(StringDecoder.decode(-387955805911093L)));
                    s4 = SharedHelpers.appendParams(context, s4).replace(s3, advertisingId);
                }
                else if (TextUtils.isEmpty(parse.getQueryParameter(StringDecoder.decode(-387972985780277L))) && !(Boolean) FlagRegistry.INSTANCE.flags.get(AppConfig.AD_ID_PARAM_DISABLED)) {
                    s4 = SharedHelpers.buildUriWithParam(SharedHelpers.appendParams(context, s4), StringDecoder.decode(-388011640485941L), advertisingId).toString();
                    adIdProvider.logEvent(context, advertisingId, (Map) params.get(StringDecoder.decode(-388050295191605L)));
                }
                s2 = s4;
            }
        }
        // The async chain runs only when the limit is in 1..243799202. There, a failure of the
        // settings future is mapped by SwitchFunction(5), the value is turned into the result by
        // ResultMapper(s2, 0), and any later Throwable is mapped by ResultMapper(s2, 1), all on
        // the inline executor. A value of 0 or below, or above the bound, returns s2 at once.
        final long longValue = (Long) ResolveFlags.ASYNC_VERSION_LIMIT.get();
        if (longValue > 0L && longValue <= 243799202L) {
            return StringDecoder.catching(StringDecoder.transform(StringDecoder.catching(Wrapper3.wrap(webView.getSettingsFuture()), Throwable.class, new SwitchFunction(5), ExecutorHolder.inlineExecutor), new ResultMapper(s2, 0), ExecutorHolder.inlineExecutor), Throwable.class, new ResultMapper(s2, 1), ExecutorHolder.inlineExecutor);
        }
        return StringDecoder.immediateFuture(s2);
    }

    static {
        // Construction order differs from declaration order. All fields are final and assigned
        // exactly once here, so reordering is harmless as long as every one stays assigned.
        SIGNAL_1 = new CommandDispatcher(1);
        SIGNAL_2 = new CommandDispatcher(2);
        SIGNAL_4 = new CommandDispatcher(4);
        SIGNAL_18 = new CommandDispatcher(18);
        SIGNAL_19 = new CommandDispatcher(19);
        SIGNAL_5 = new CommandDispatcher(5);
        SIGNAL_20 = new CommandDispatcher(20);
        SIGNAL_21 = new CommandDispatcher(21);
        SIGNAL_3 = new CommandDispatcher(3);
        SIGNAL_22 = new CommandDispatcher(22);
        SIGNAL_23 = new CommandDispatcher(23);
        BUILDER = new SignalBuilder();
        SIGNAL_26 = new CommandDispatcher(26);
        SIGNAL_0 = new CommandDispatcher(0);
        HELPER = new DomCommandHandler();
        SIGNAL_24 = new CommandDispatcher(24);
        SIGNAL_25 = new CommandDispatcher(25);
        SIGNAL_6 = new CommandDispatcher(6);
        SIGNAL_7 = new CommandDispatcher(7);
        SIGNAL_8 = new CommandDispatcher(8);
        SIGNAL_9 = new CommandDispatcher(9);
        SIGNAL_10 = new CommandDispatcher(10);
        SIGNAL_11 = new CommandDispatcher(11);
        SIGNAL_12 = new CommandDispatcher(12);
        SIGNAL_13 = new CommandDispatcher(13);
        SIGNAL_14 = new CommandDispatcher(14);
        SIGNAL_15 = new CommandDispatcher(15);
        SIGNAL_16 = new CommandDispatcher(16);
        SIGNAL_17 = new CommandDispatcher(17);
    }
}
