package unnamed;

public final class ComponentRef {
}
