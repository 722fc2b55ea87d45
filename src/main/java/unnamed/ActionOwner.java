package unnamed;

/** Holds the callbacks a video view reports to; null when nobody listens. */
public class ActionOwner {
    public ActionCallbacks callbacks;
}
