package unnamed;

import com.google.android.gms.common.api.Status;

/** A failure told by a Status. */
public class StatusError extends Exception {
    public final Status status;

    public StatusError(Status status) {
        super(String.valueOf(status));
        this.status = status;
    }
}
