package unnamed;

import com.google.android.gms.ads.query.QueryInfo;

import java.util.concurrent.atomic.AtomicBoolean;

/**
 * A cached ad signal: its query info (null after a failure, with errorMessage telling why), when it
 * expires, its ad format, how often it was retried and whether it was handed out. Signal requests
 * use name, json and the format and timeout flags.
 */
public class SignalEntry {
    public final QueryInfo queryInfo;
    public final String errorMessage;
    public final long expiresAt;
    public final int format;
    public final AtomicBoolean delivered = new AtomicBoolean(false);
    public int retryCount;
    public String name;
    public Object json;
    public boolean formatFlag;
    public boolean timeoutFlag;

    public SignalEntry(QueryInfo queryInfo, String errorMessage, long expiresAt, int format) {
        this.queryInfo = queryInfo;
        this.errorMessage = errorMessage;
        this.expiresAt = expiresAt;
        this.format = format;
    }
}
