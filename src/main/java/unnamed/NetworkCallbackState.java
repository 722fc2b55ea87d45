package unnamed;

public final class NetworkCallbackState {
}
