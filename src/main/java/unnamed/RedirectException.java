package unnamed;

public final class RedirectException {
}
