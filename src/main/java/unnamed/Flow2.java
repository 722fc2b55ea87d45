package unnamed;

/**
 * Channel that values are sent into, each send in suspending-call form.
 */
public interface Flow2 {
    /**
     * Sends value; suspends while the channel has no room for it.
     */
    Object collect(Continuation continuation, Object value);

    /**
     * Continues a send that suspended at the given cell; the continuation's frame holds the
     * element when element is null.
     */
    Object execute(Object element, int index, long position, Continuation continuation);
}
