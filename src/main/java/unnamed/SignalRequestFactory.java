package unnamed;

public final class SignalRequestFactory {
}
