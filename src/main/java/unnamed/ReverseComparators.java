package unnamed;

public final class ReverseComparators {
}
