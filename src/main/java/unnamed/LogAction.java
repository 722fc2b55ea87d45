package unnamed;

/** An edit to the log message being built. */
public interface LogAction {
    void apply(ItemAppendBuilder builder);
}
