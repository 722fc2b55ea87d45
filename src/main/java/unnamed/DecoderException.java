package unnamed;

/** A decoder failed to set up or to decode. */
public final class DecoderException extends Exception {
    public DecoderException(String message, Throwable cause) {
        super(message, cause);
    }
}
