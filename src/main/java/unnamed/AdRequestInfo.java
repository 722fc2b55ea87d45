package unnamed;

/** The ad request a session or load event is about, as the remote side sees it. */
public interface AdRequestInfo {
}
