package unnamed;

public final class RequestInfoProvider {
}
