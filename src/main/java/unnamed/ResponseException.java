/*
 * An IOException whose message is a decoded prefix plus the error code, which is kept as response.
 */
package unnamed;

import java.io.IOException;

public final class ResponseException extends IOException {

	public final ErrorCode response;

	public ResponseException(ErrorCode errorCode) {
		super(StringDecoder.decode(-4468715902990389L) + errorCode);
		this.response = errorCode;
	}
}
