package unnamed;

public final class ClientInfo {
}
