package unnamed;

public final class SetRegistry {
}
