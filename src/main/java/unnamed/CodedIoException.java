/*
 * IOException that wraps the given details as its cause and always carries code 6001.
 */
package unnamed;

import java.io.IOException;

public final class CodedIoException extends IOException {
    public final int code;


    public CodedIoException(ErrorDetails accountSuspendedException) {
        super(accountSuspendedException);
        this.code = 6001;
    }
}
