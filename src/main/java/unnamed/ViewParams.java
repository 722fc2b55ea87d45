package unnamed;

/** The parameters a request builder is made for; the builder reads none of them yet. */
public final class ViewParams {
}
