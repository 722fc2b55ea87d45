package unnamed;

public final class e20 {
}
