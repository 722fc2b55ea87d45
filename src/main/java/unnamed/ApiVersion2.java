package unnamed;

/**
 * Ints from first up to end stepping by step (step > 0); last is the final value actually reached,
 * e.g. 1, 10, 4 gives last 9. Empty when end < first.
 */
public final class ApiVersion2 {
    public final int first;
    public final int last;
    public final int step;

    public ApiVersion2(int first, int end, int step) {
        if (step <= 0) {
            throw new IllegalArgumentException("Step must be positive.");
        }
        this.first = first;
        this.step = step;
        this.last = end < first ? end : end - (int) (((long) end - first) % step);
    }

    public boolean isEmpty() {
        return first > last;
    }

    @Override
    public String toString() {
        return first + ".." + last + " step " + step;
    }
}
