package unnamed;

import android.content.Context;

/**
 * The registry's keyed settings. Each is a ConfigFlag, so creating this class adds every one of them
 * to the shared registry list; booleans are off and numbers hold their working defaults until the
 * stored options say otherwise.
 */
public final class FlagKeys {
    public static final ConfigFlag ADAPTER_INIT_TIMEOUT_SECONDS = ConfigFlag.createLongFlag("ADAPTER_INIT_TIMEOUT_SECONDS", 30L, 30L);
    public static final ConfigFlag ADD_PACKAGE_EXTRAS = new ConfigFlag(1, "ADD_PACKAGE_EXTRAS", Boolean.FALSE, Boolean.FALSE);
    public static final ConfigFlag ADD_PLATFORM_INFO = new ConfigFlag(1, "ADD_PLATFORM_INFO", Boolean.FALSE, Boolean.FALSE);
    public static final ConfigFlag ALLOWED_SIGNAL_SOURCES = new ConfigFlag("ALLOWED_SIGNAL_SOURCES", "", "");
    public static final ConfigFlag ALLOW_DISMISS_OVERRIDE = new ConfigFlag(1, "ALLOW_DISMISS_OVERRIDE", Boolean.FALSE, Boolean.FALSE);
    public static final ConfigFlag ALLOW_SECONDARY_OVERRIDE = new ConfigFlag(1, "ALLOW_SECONDARY_OVERRIDE", Boolean.FALSE, Boolean.FALSE);
    public static final ConfigFlag ALLOW_SIGNAL_REQUEST_ANYTIME = new ConfigFlag(1, "ALLOW_SIGNAL_REQUEST_ANYTIME", Boolean.FALSE, Boolean.FALSE);
    public static final ConfigFlag ALLOW_WEBVIEW_FALLBACK = new ConfigFlag(1, "ALLOW_WEBVIEW_FALLBACK", Boolean.FALSE, Boolean.FALSE);
    public static final ConfigFlag ALTERNATE_DEFAULT_MESSAGE = new ConfigFlag(1, "ALTERNATE_DEFAULT_MESSAGE", Boolean.FALSE, Boolean.FALSE);
    public static final ConfigFlag APP_LAUNCH_ENABLED = new ConfigFlag(1, "APP_LAUNCH_ENABLED", Boolean.FALSE, Boolean.FALSE);
    public static final ConfigFlag ASYNC_EVENTS_ENABLED = new ConfigFlag(1, "ASYNC_EVENTS_ENABLED", Boolean.FALSE, Boolean.FALSE);
    public static final ConfigFlag BADGE_CONTENT_DESCRIPTION = new ConfigFlag("BADGE_CONTENT_DESCRIPTION", "", "");
    public static final ConfigFlag BATCH_DELAY_MS = ConfigFlag.createIntFlag("BATCH_DELAY_MS", 2000, 2000);
    public static final ConfigFlag CACHE_POLL_INTERVAL = ConfigFlag.createLongFlag("CACHE_POLL_INTERVAL", 100L, 100L);
    public static final ConfigFlag CACHE_TIMEOUT_SECONDS = ConfigFlag.createLongFlag("CACHE_TIMEOUT_SECONDS", 60L, 60L);
    public static final ConfigFlag CHECK_CONNECTIVITY = new ConfigFlag(1, "CHECK_CONNECTIVITY", Boolean.FALSE, Boolean.FALSE);
    public static final ConfigFlag CHECK_NESTED_VIEWS = new ConfigFlag(1, "CHECK_NESTED_VIEWS", Boolean.FALSE, Boolean.FALSE);
    public static final ConfigFlag CLICK_RESULT_REPORTING = new ConfigFlag(1, "CLICK_RESULT_REPORTING", Boolean.FALSE, Boolean.FALSE);
    public static final ConfigFlag CLICK_STRING_REWRITE = new ConfigFlag(1, "CLICK_STRING_REWRITE", Boolean.FALSE, Boolean.FALSE);
    public static final ConfigFlag CLICK_STRING_TIMEOUT_MS = ConfigFlag.createIntFlag("CLICK_STRING_TIMEOUT_MS", 500, 500);
    public static final ConfigFlag CONTENT_URL_PATTERN = new ConfigFlag("CONTENT_URL_PATTERN", "", "");
    public static final ConfigFlag COPY_REQUEST_EXTRAS = new ConfigFlag(1, "COPY_REQUEST_EXTRAS", Boolean.FALSE, Boolean.FALSE);
    public static final ConfigFlag CUSTOM_TAB_DISABLED = new ConfigFlag(1, "CUSTOM_TAB_DISABLED", Boolean.FALSE, Boolean.FALSE);
    public static final ConfigFlag CUSTOM_TAB_SESSION_CHECK = new ConfigFlag(1, "CUSTOM_TAB_SESSION_CHECK", Boolean.FALSE, Boolean.FALSE);
    public static final ConfigFlag DEFAULT_MESSAGE_FOR_SUCCESS_STATUS = new ConfigFlag(1, "DEFAULT_MESSAGE_FOR_SUCCESS_STATUS", Boolean.FALSE, Boolean.FALSE);
    public static final ConfigFlag DELEGATE_ON_MAIN = new ConfigFlag(1, "DELEGATE_ON_MAIN", Boolean.FALSE, Boolean.FALSE);
    public static final ConfigFlag DESTROY_ON_FINALIZE = new ConfigFlag(1, "DESTROY_ON_FINALIZE", Boolean.FALSE, Boolean.FALSE);
    public static final ConfigFlag ENCODE_HOST = new ConfigFlag(1, "ENCODE_HOST", Boolean.FALSE, Boolean.FALSE);
    public static final ConfigFlag EXTENDED_STATS = new ConfigFlag(1, "EXTENDED_STATS", Boolean.FALSE, Boolean.FALSE);
    public static final ConfigFlag FAIL_ON_ERROR_STATUS = new ConfigFlag(1, "FAIL_ON_ERROR_STATUS", Boolean.FALSE, Boolean.FALSE);
    public static final ConfigFlag FILL_LAYOUT = new ConfigFlag(1, "FILL_LAYOUT", Boolean.FALSE, Boolean.FALSE);
    public static final ConfigFlag extrasFromMetadata = new ConfigFlag(1, "G6", Boolean.FALSE, Boolean.FALSE);
    public static final ConfigFlag INCLUDE_APP_SOURCE = new ConfigFlag(1, "INCLUDE_APP_SOURCE", Boolean.FALSE, Boolean.FALSE);
    public static final ConfigFlag INCLUDE_DEBUG_JSON = new ConfigFlag(1, "INCLUDE_DEBUG_JSON", Boolean.FALSE, Boolean.FALSE);
    public static final ConfigFlag INCLUDE_EXTRA_STATE = new ConfigFlag(1, "INCLUDE_EXTRA_STATE", Boolean.FALSE, Boolean.FALSE);
    public static final ConfigFlag INCLUDE_FAILURE_DETAILS = new ConfigFlag(1, "INCLUDE_FAILURE_DETAILS", Boolean.FALSE, Boolean.FALSE);
    public static final ConfigFlag INCLUDE_INPUT_MAP = new ConfigFlag(1, "INCLUDE_INPUT_MAP", Boolean.FALSE, Boolean.FALSE);
    public static final ConfigFlag LOG_LOAD_FAILURE = new ConfigFlag(1, "LOG_LOAD_FAILURE", Boolean.FALSE, Boolean.FALSE);
    public static final ConfigFlag LOG_SIGNAL_ERRORS = new ConfigFlag(1, "LOG_SIGNAL_ERRORS", Boolean.FALSE, Boolean.FALSE);
    public static final ConfigFlag MIN_BUFFERED_BYTES = ConfigFlag.createIntFlag("MIN_BUFFERED_BYTES", 1024, 1024);
    public static final ConfigFlag MIN_VISIBLE_PERCENT = ConfigFlag.createIntFlag("MIN_VISIBLE_PERCENT", 50, 50);
    public static final ConfigFlag NOTIFICATION_PROMPT_ENABLED = new ConfigFlag(1, "NOTIFICATION_PROMPT_ENABLED", Boolean.FALSE, Boolean.FALSE);
    public static final ConfigFlag OVERLAY_DEFAULT_HEIGHT = ConfigFlag.createIntFlag("OVERLAY_DEFAULT_HEIGHT", 250, 250);
    public static final ConfigFlag OVERLAY_DEFAULT_WIDTH = ConfigFlag.createIntFlag("OVERLAY_DEFAULT_WIDTH", 300, 300);
    public static final ConfigFlag OVERLAY_LOAD_WITH_OVERVIEW = new ConfigFlag(1, "OVERLAY_LOAD_WITH_OVERVIEW", Boolean.FALSE, Boolean.FALSE);
    public static final ConfigFlag OVERLAY_WIDE_VIEW_PORT = new ConfigFlag(1, "OVERLAY_WIDE_VIEW_PORT", Boolean.FALSE, Boolean.FALSE);
    public static final ConfigFlag PAUSE_WHEN_DETACHED = new ConfigFlag(1, "PAUSE_WHEN_DETACHED", Boolean.FALSE, Boolean.FALSE);
    public static final ConfigFlag PLAY_FLAG_CHECK = new ConfigFlag(1, "PLAY_FLAG_CHECK", Boolean.FALSE, Boolean.FALSE);
    public static final ConfigFlag PRESERVE_INTENT_TYPE = new ConfigFlag(1, "PRESERVE_INTENT_TYPE", Boolean.FALSE, Boolean.FALSE);
    public static final ConfigFlag PROMPT_WITHOUT_NOTIFICATIONS = new ConfigFlag(1, "PROMPT_WITHOUT_NOTIFICATIONS", Boolean.FALSE, Boolean.FALSE);
    public static final ConfigFlag PROMPT_WITHOUT_NOTIFICATIONS_LEGACY = new ConfigFlag(1, "PROMPT_WITHOUT_NOTIFICATIONS_LEGACY", Boolean.FALSE, Boolean.FALSE);
    public static final ConfigFlag slotFromMetadata = new ConfigFlag(1, "Q8", Boolean.FALSE, Boolean.FALSE);
    public static final ConfigFlag QUERY_METADATA_JSON = new ConfigFlag("QUERY_METADATA_JSON", "", "");
    public static final ConfigFlag QUERY_PARAM_KEY = new ConfigFlag("QUERY_PARAM_KEY", "", "");
    public static final ConfigFlag QUERY_PAYLOAD_NUMBER = ConfigFlag.createLongFlag("QUERY_PAYLOAD_NUMBER", 0L, 0L);
    public static final ConfigFlag RECORD_PARSE_FAILURES = new ConfigFlag(1, "RECORD_PARSE_FAILURES", Boolean.FALSE, Boolean.FALSE);
    public static final ConfigFlag REORDER_BY_DEBUG_INFO = new ConfigFlag(1, "REORDER_BY_DEBUG_INFO", Boolean.FALSE, Boolean.FALSE);
    public static final ConfigFlag REPORT_CLICK_FAILURES = new ConfigFlag(1, "REPORT_CLICK_FAILURES", Boolean.FALSE, Boolean.FALSE);
    public static final ConfigFlag SCHEDULE_VIEW_CHECK = new ConfigFlag(1, "SCHEDULE_VIEW_CHECK", Boolean.FALSE, Boolean.FALSE);
    public static final ConfigFlag SECONDARY_CLICK_SOURCE = new ConfigFlag(1, "SECONDARY_CLICK_SOURCE", Boolean.FALSE, Boolean.FALSE);
    public static final ConfigFlag SEGMENTED_TRACKING = new ConfigFlag(1, "SEGMENTED_TRACKING", Boolean.FALSE, Boolean.FALSE);
    public static final ConfigFlag SEND_APP_ID = new ConfigFlag(1, "SEND_APP_ID", Boolean.FALSE, Boolean.FALSE);
    public static final ConfigFlag SEND_CACHE_COUNT = new ConfigFlag(1, "SEND_CACHE_COUNT", Boolean.FALSE, Boolean.FALSE);
    public static final ConfigFlag SEND_MUTE_FLAGS = new ConfigFlag(1, "SEND_MUTE_FLAGS", Boolean.FALSE, Boolean.FALSE);
    public static final ConfigFlag SESSION_VALIDATE = new ConfigFlag(1, "SESSION_VALIDATE", Boolean.FALSE, Boolean.FALSE);
    public static final ConfigFlag SIGNALS_ENABLED = new ConfigFlag(1, "SIGNALS_ENABLED", Boolean.FALSE, Boolean.FALSE);
    public static final ConfigFlag SIGNALS_TIMEOUT_MS = ConfigFlag.createLongFlag("SIGNALS_TIMEOUT_MS", 1000L, 1000L);
    public static final ConfigFlag SIGNAL_RESET_ENABLED = new ConfigFlag(1, "SIGNAL_RESET_ENABLED", Boolean.FALSE, Boolean.FALSE);
    public static final ConfigFlag SIGNAL_RETRY_DELAY_MS = ConfigFlag.createLongFlag("SIGNAL_RETRY_DELAY_MS", 1000L, 1000L);
    public static final ConfigFlag SIGNAL_TIMEOUT_MS = ConfigFlag.createLongFlag("SIGNAL_TIMEOUT_MS", 1000L, 1000L);
    public static final ConfigFlag SIMPLE_SETUP = new ConfigFlag(1, "SIMPLE_SETUP", Boolean.FALSE, Boolean.FALSE);
    public static final ConfigFlag SKIP_ADAPTER_CALLBACK = new ConfigFlag(1, "SKIP_ADAPTER_CALLBACK", Boolean.FALSE, Boolean.FALSE);
    public static final ConfigFlag SKIP_PROMPT_FOR_CONFIGURED_AD = new ConfigFlag(1, "SKIP_PROMPT_FOR_CONFIGURED_AD", Boolean.FALSE, Boolean.FALSE);
    public static final ConfigFlag STORE_CLICK_STRING = new ConfigFlag(1, "STORE_CLICK_STRING", Boolean.FALSE, Boolean.FALSE);
    public static final ConfigFlag TRACK_CONFIG = new ConfigFlag("TRACK_CONFIG", "", "");
    public static final ConfigFlag USE_ALTERNATE_REPORTER = new ConfigFlag(1, "USE_ALTERNATE_REPORTER", Boolean.FALSE, Boolean.FALSE);
    public static final ConfigFlag USE_ASYNC_ATTACH = new ConfigFlag(1, "USE_ASYNC_ATTACH", Boolean.FALSE, Boolean.FALSE);
    public static final ConfigFlag USE_ASYNC_REQUEST = new ConfigFlag(1, "USE_ASYNC_REQUEST", Boolean.FALSE, Boolean.FALSE);
    public static final ConfigFlag USE_CLICK_LISTENER = new ConfigFlag(1, "USE_CLICK_LISTENER", Boolean.FALSE, Boolean.FALSE);
    public static final ConfigFlag USE_CLICK_SIGNAL_HANDLER = new ConfigFlag(1, "USE_CLICK_SIGNAL_HANDLER", Boolean.FALSE, Boolean.FALSE);
    public static final ConfigFlag USE_CLICK_URL_RESOLVER = new ConfigFlag(1, "USE_CLICK_URL_RESOLVER", Boolean.FALSE, Boolean.FALSE);
    public static final ConfigFlag USE_DELEGATE_SCALE_TYPE = new ConfigFlag(1, "USE_DELEGATE_SCALE_TYPE", Boolean.FALSE, Boolean.FALSE);
    public static final ConfigFlag USE_EXTRAS_BUNDLE = new ConfigFlag(1, "USE_EXTRAS_BUNDLE", Boolean.FALSE, Boolean.FALSE);
    public static final ConfigFlag USE_SETTINGS_SHARING = new ConfigFlag(1, "USE_SETTINGS_SHARING", Boolean.FALSE, Boolean.FALSE);
    public static final ConfigFlag USE_SIGNAL_BUNDLE = new ConfigFlag(1, "USE_SIGNAL_BUNDLE", Boolean.FALSE, Boolean.FALSE);
    public static final ConfigFlag USE_SIGNAL_FORMAT = new ConfigFlag(1, "USE_SIGNAL_FORMAT", Boolean.FALSE, Boolean.FALSE);
    public static final ConfigFlag VIEW_CHECK_ENABLED = new ConfigFlag(1, "VIEW_CHECK_ENABLED", Boolean.FALSE, Boolean.FALSE);
    public static final ConfigFlag requestIdFromJson = new ConfigFlag(1, "W6", Boolean.FALSE, Boolean.FALSE);
    public static final ConfigFlag WATCH_CONFIG = new ConfigFlag("WATCH_CONFIG", "", "");
    public static final ConfigFlag WEBVIEW_URL = new ConfigFlag("WEBVIEW_URL", "", "");
    public static final ConfigFlag adFlag = new ConfigFlag(1, "adFlag", Boolean.FALSE, Boolean.FALSE);
    public static final ConfigFlag allowEmptyResponse = new ConfigFlag(1, "allowEmptyResponse", Boolean.FALSE, Boolean.FALSE);
    public static final ConfigFlag appEventQueueSize = ConfigFlag.createIntFlag("appEventQueueSize", 10, 10);
    public static final ConfigFlag assetsFlag = new ConfigFlag(1, "assetsFlag", Boolean.FALSE, Boolean.FALSE);
    public static final ConfigFlag backgroundLaunch = new ConfigFlag(1, "backgroundLaunch", Boolean.FALSE, Boolean.FALSE);
    public static final ConfigFlag backgroundQueryGeneration = new ConfigFlag(1, "backgroundQueryGeneration", Boolean.FALSE, Boolean.FALSE);
    public static final ConfigFlag clickDebugFlag = new ConfigFlag(1, "clickDebugFlag", Boolean.FALSE, Boolean.FALSE);
    public static final ConfigFlag completionReporting = new ConfigFlag(1, "completionReporting", Boolean.FALSE, Boolean.FALSE);
    public static final ConfigFlag contentResolverSignalEnabled = new ConfigFlag(1, "contentResolverSignalEnabled", Boolean.FALSE, Boolean.FALSE);
    public static final ConfigFlag flag = new ConfigFlag(1, "flag", Boolean.FALSE, Boolean.FALSE);
    public static final ConfigFlag hostFilter = new ConfigFlag(1, "hostFilter", Boolean.FALSE, Boolean.FALSE);
    public static final ConfigFlag inlineAdaptiveBanners = new ConfigFlag(1, "inlineAdaptiveBanners", Boolean.FALSE, Boolean.FALSE);
    public static final ConfigFlag loadReporting = new ConfigFlag(1, "loadReporting", Boolean.FALSE, Boolean.FALSE);
    public static final ConfigFlag maxRedirects = ConfigFlag.createIntFlag("maxRedirects", 5, 5);
    public static final ConfigFlag nullOverrideFlag = new ConfigFlag(1, "nullOverrideFlag", Boolean.FALSE, Boolean.FALSE);
    public static final ConfigFlag parseRedirectAsUri = new ConfigFlag(1, "parseRedirectAsUri", Boolean.FALSE, Boolean.FALSE);
    /** How long a preloaded result stays queued, in ms. */
    public static final ConfigFlag preloadLifetimeMs = ConfigFlag.createLongFlag("preloadLifetimeMs", 3600000L, 3600000L);
    public static final ConfigFlag primaryCapacity = ConfigFlag.createIntFlag("primaryCapacity", 10, 10);
    public static final ConfigFlag primaryFormat = new ConfigFlag("primaryFormat", "", "");
    public static final ConfigFlag primaryLimit = ConfigFlag.createIntFlag("primaryLimit", 10, 10);
    public static final ConfigFlag primaryPrefix = new ConfigFlag("primaryPrefix", "", "");
    public static final ConfigFlag primarySignalDefault = new ConfigFlag(1, "primarySignalDefault", Boolean.FALSE, Boolean.FALSE);
    public static final ConfigFlag primarySignalEnabled = new ConfigFlag(1, "primarySignalEnabled", Boolean.FALSE, Boolean.FALSE);
    public static final ConfigFlag primarySuffix = new ConfigFlag("primarySuffix", "", "");
    public static final ConfigFlag primaryThreshold = ConfigFlag.createIntFlag("primaryThreshold", 1, 1);
    public static final ConfigFlag registerReceiverNotExported = new ConfigFlag(1, "registerReceiverNotExported", Boolean.FALSE, Boolean.FALSE);
    public static final ConfigFlag remoteSignalEnabled = new ConfigFlag(1, "remoteSignalEnabled", Boolean.FALSE, Boolean.FALSE);
    public static final ConfigFlag reportClickOnPlay = new ConfigFlag(1, "reportClickOnPlay", Boolean.FALSE, Boolean.FALSE);
    public static final ConfigFlag reportEligibility = new ConfigFlag(1, "reportEligibility", Boolean.FALSE, Boolean.FALSE);
    public static final ConfigFlag reportWebViewFailure = new ConfigFlag(1, "reportWebViewFailure", Boolean.FALSE, Boolean.FALSE);
    public static final ConfigFlag requestStateSharing = new ConfigFlag(1, "requestStateSharing", Boolean.FALSE, Boolean.FALSE);
    public static final ConfigFlag responseFlagReporting = new ConfigFlag(1, "responseFlagReporting", Boolean.FALSE, Boolean.FALSE);
    public static final ConfigFlag returnOnError = new ConfigFlag(1, "returnOnError", Boolean.FALSE, Boolean.FALSE);
    public static final ConfigFlag scheduleDelay = ConfigFlag.createLongFlag("scheduleDelay", 1000L, 1000L);
    public static final ConfigFlag secondaryCapacity = ConfigFlag.createIntFlag("secondaryCapacity", 10, 10);
    public static final ConfigFlag secondaryFormat = new ConfigFlag("secondaryFormat", "", "");
    public static final ConfigFlag secondaryLimit = ConfigFlag.createIntFlag("secondaryLimit", 10, 10);
    public static final ConfigFlag secondaryPrefix = new ConfigFlag("secondaryPrefix", "", "");
    public static final ConfigFlag secondarySignalDefault = new ConfigFlag(1, "secondarySignalDefault", Boolean.FALSE, Boolean.FALSE);
    public static final ConfigFlag secondarySignalEnabled = new ConfigFlag(1, "secondarySignalEnabled", Boolean.FALSE, Boolean.FALSE);
    public static final ConfigFlag secondarySuffix = new ConfigFlag("secondarySuffix", "", "");
    public static final ConfigFlag secondaryThreshold = ConfigFlag.createIntFlag("secondaryThreshold", 1, 1);
    public static final ConfigFlag signalRefreshSeconds = ConfigFlag.createIntFlag("signalRefreshSeconds", 60, 60);
    public static final ConfigFlag signalRetrySeconds = ConfigFlag.createIntFlag("signalRetrySeconds", 30, 30);
    public static final ConfigFlag signalServiceDisabled = new ConfigFlag(1, "signalServiceDisabled", Boolean.FALSE, Boolean.FALSE);
    public static final ConfigFlag signalServiceExtras = new ConfigFlag(1, "signalServiceExtras", Boolean.FALSE, Boolean.FALSE);
    public static final ConfigFlag signalServiceOption = new ConfigFlag(1, "signalServiceOption", Boolean.FALSE, Boolean.FALSE);
    public static final ConfigFlag signalTaskEnabled = new ConfigFlag(1, "signalTaskEnabled", Boolean.FALSE, Boolean.FALSE);
    public static final ConfigFlag tertiaryCapacity = ConfigFlag.createIntFlag("tertiaryCapacity", 10, 10);
    public static final ConfigFlag tertiaryFormat = new ConfigFlag("tertiaryFormat", "", "");
    public static final ConfigFlag tertiaryLimit = ConfigFlag.createIntFlag("tertiaryLimit", 10, 10);
    public static final ConfigFlag tertiaryPrefix = new ConfigFlag("tertiaryPrefix", "", "");
    public static final ConfigFlag tertiarySuffix = new ConfigFlag("tertiarySuffix", "", "");
    public static final ConfigFlag tertiaryThreshold = ConfigFlag.createIntFlag("tertiaryThreshold", 1, 1);
    public static final ConfigFlag timingReporting = new ConfigFlag(1, "timingReporting", Boolean.FALSE, Boolean.FALSE);
    public static final ConfigFlag trackInfoEnabled = new ConfigFlag(1, "trackInfoEnabled", Boolean.FALSE, Boolean.FALSE);
    public static final ConfigFlag useMicrosTimeout = new ConfigFlag(1, "useMicrosTimeout", Boolean.FALSE, Boolean.FALSE);
    public static final ConfigFlag viewTagKey = new ConfigFlag("viewTagKey", "", "");
    public static final ConfigFlag webViewBridgeAttachEnabled = new ConfigFlag(1, "webViewBridgeAttachEnabled", Boolean.FALSE, Boolean.FALSE);
    public static final ConfigFlag webViewBridgeEnabled = new ConfigFlag(1, "webViewBridgeEnabled", Boolean.FALSE, Boolean.FALSE);
    public static final ConfigFlag webViewBridgeLoggingEnabled = new ConfigFlag(1, "webViewBridgeLoggingEnabled", Boolean.FALSE, Boolean.FALSE);
    public static final ConfigFlag webViewBridgeSettingKey = new ConfigFlag("webViewBridgeSettingKey", "", "");
    public static final ConfigFlag webViewFailureWarning = new ConfigFlag(1, "webViewFailureWarning", Boolean.FALSE, Boolean.FALSE);
    public static final ConfigFlag webViewTimeout = ConfigFlag.createIntFlag("webViewTimeout", 10000, 10000);
    public static final ConfigFlag enabledWithoutListener = new ConfigFlag(1, "y5", Boolean.FALSE, Boolean.FALSE);

    private FlagKeys() {
    }

    /**
     * Loads the stored options for the flags; callers run it before they read any flag here.
     */
    public static void init(Context context) {
        Flags.initialize(context);
    }
}
