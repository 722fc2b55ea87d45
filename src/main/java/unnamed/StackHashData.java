package unnamed;

/**
 * Up to three values a reflected call gave back, by position; unset values are null.
 */
public final class StackHashData {
    public Object first;
    public Object second;
    public Object third;
}
