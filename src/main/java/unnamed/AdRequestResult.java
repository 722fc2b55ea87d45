package unnamed;

/** The outcome of building an ad request, handed to the step that sends it. */
public interface AdRequestResult {
}
