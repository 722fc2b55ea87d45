package unnamed;

public final class IntToken {
}
