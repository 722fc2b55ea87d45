package unnamed;

public final class EmptyValues {
}
