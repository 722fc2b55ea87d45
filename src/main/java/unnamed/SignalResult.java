package unnamed;

import com.google.android.gms.ads.query.QueryInfo;

/**
 * The outcome of a signal request: the signal entry to cache, or, from the signal service, the
 * data it sent with its status code (-1 on failure) and kind.
 */
public final class SignalResult extends SignalEntry {
    public final Object data;
    public final int statusCode;
    public final int kind;

    public SignalResult(QueryInfo queryInfo, String errorMessage, long expiresAt, int format) {
        super(queryInfo, errorMessage, expiresAt, format);
        this.data = queryInfo;
        this.statusCode = 0;
        this.kind = 0;
    }

    public SignalResult(Object data, int statusCode, int kind) {
        super(null, null, 0L, 0);
        this.data = data;
        this.statusCode = statusCode;
        this.kind = kind;
    }
}
