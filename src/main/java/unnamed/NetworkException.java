package unnamed;

import java.io.IOException;

/**
 * An HTTP source failure: the reason code plus the step that failed (type 1 open, 2 read, 3 close).
 */
public class NetworkException extends BaseException {
    public final int type;

    public NetworkException(IOException cause, int reason, int type) {
        super(reason, cause);
        this.type = type;
    }

    public NetworkException(String message, IOException cause, int reason, int type) {
        super(message, cause, reason);
        this.type = type;
    }

    public NetworkException(String message, int reason, int type) {
        super(message, null, reason);
        this.type = type;
    }
}
