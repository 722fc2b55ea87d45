package unnamed;

public final class SelfRef {
}
