package unnamed;

public final class Kind {
}
