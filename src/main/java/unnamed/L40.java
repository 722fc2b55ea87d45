package unnamed;

public final class L40 {
}
