package unnamed;

public final class InstanceFactory {
}
