package unnamed;

import java.util.Locale;

/** Stages of an ad request whose times are recorded; key names the stage in reported bundles. */
public enum State {
    BID_SENT, BID_PREPARED, BID_RECEIVED, BID_USED, GMA_LOADED, RICH_MEDIA_START, RICH_MEDIA_END,
    AD_SIG_SENT, MRAID_JS_START, MRAID_JS_END, VAST_REQUEST_STARTED, VAST_RESPONSE_RECEIVED,
    VAST_ASSETS_LOADED, VAST_OVERLAY_SHOWN, SIX_SCREEN_START, SIX_SCREEN_END, AD_SIG_START, AD_SIG_END,
    AD_SIG_PREPARED, AD_SIG_SENT_2, AD_SIG_RECEIVED, SOG_RECEIVED, SOG_BID, SOG_SHOWN, VAST_STARTED;

    public final String key = name().toLowerCase(Locale.ROOT);
}
