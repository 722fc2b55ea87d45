package unnamed;

/** Thrown when a processor cannot handle the given input format. */
public class AudioProcessingException extends Exception {
    public AudioProcessingException(AudioFormat2 format) {
        super("Unhandled input format: " + format);
    }
}
