package unnamed;

public final class ManagerProvider {
}
