package unnamed;

public final class ClientInfoTask {
}
