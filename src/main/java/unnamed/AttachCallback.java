package unnamed;

/** Told the result of attaching a web view client pair to its ad. */
public interface AttachCallback {
}
