package unnamed;

/** One HTTP call whose outcome a {@link Callback2} receives. */
public interface Call {
}
