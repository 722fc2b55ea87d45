package unnamed;

/** The request graph an AsyncRequestHandler is built from. */
public final class RequestComponent {
}
