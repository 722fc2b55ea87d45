package unnamed;

public final class SetProvider {
}
