package unnamed;

public final class ClientLogger {
}
