package unnamed;

public final class ServiceBundle {
}
