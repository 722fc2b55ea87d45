package unnamed;

public final class Comparators {
}
