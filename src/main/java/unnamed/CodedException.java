/*
 * Exception carrying an integer error code, built either from a cause or from a message with no
 * cause.
 */
package unnamed;

public final class CodedException extends BaseException {

  public CodedException(final int errorCode, final Exception cause) {
    super(errorCode, cause);
  }

  public CodedException(final String message, final int errorCode) {
    super(message, null, errorCode);
  }
}
