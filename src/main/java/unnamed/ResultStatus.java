package unnamed;

import com.google.android.gms.common.api.Status;

/** A failed API call, carrying the status it failed with. */
public class ResultStatus extends Exception {
    public final Status status;

    public ResultStatus(Status status) {
        super(status.f + ": " + (status.g != null ? status.g : ""));
        this.status = status;
    }
}
