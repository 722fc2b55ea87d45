package unnamed;

public final class SignalConfigProvider {
}
