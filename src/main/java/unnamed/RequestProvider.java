package unnamed;

public final class RequestProvider {
}
