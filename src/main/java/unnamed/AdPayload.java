package unnamed;

/** An ad a native ad presenter stores under its key. */
public interface AdPayload {
}
