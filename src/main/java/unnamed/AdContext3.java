package unnamed;

public final class AdContext3 {
}
