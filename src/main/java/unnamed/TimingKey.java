package unnamed;

/**
 * Bundle keys for the timestamps taken along a request.
 */
public enum TimingKey {
    REQUEST_RECEIVED("request_received"),
    REQUEST_START("request_start"),
    REQUEST_END("request_end"),
    AD_TIME("ad_time"),
    LOAD_TIME("load_time"),
    PARSE_START("parse_start"),
    RESPONSE_READY("response_ready"),
    SIGNALS_BUNDLE_READY("signals_bundle_ready"),
    SIGNALS_READY("signals_ready");

    public final String key;

    TimingKey(String key) {
        this.key = key;
    }
}
