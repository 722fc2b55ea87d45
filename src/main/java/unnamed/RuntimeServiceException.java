package unnamed;

import android.os.Parcel;

/**
 * Unchecked failure of a remote service call or of reading its reply; code is the service's
 * status code, 0 when none was given.
 */
public class RuntimeServiceException extends RuntimeException {
    public final int code;

    public RuntimeServiceException(int code) {
        super(String.valueOf(code));
        this.code = code;
    }

    public RuntimeServiceException(String message) {
        super(message);
        this.code = 0;
    }

    public RuntimeServiceException(Throwable cause) {
        super(cause);
        this.code = 0;
    }

    public RuntimeServiceException(String message, Throwable cause) {
        super(message, cause);
        this.code = 0;
    }

    /** A malformed reply: the message tells what was wrong, the parcel where reading stopped. */
    public RuntimeServiceException(String message, Parcel parcel) {
        super(message + parcel.dataPosition());
        this.code = 0;
    }
}
