package unnamed;

/**
 * The common parent of the message, flow and function marker interfaces; it has no members.
 */
public interface Listener4 {
}
