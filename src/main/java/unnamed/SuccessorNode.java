package unnamed;

/** The node an insertion is linked in front of. */
public class SuccessorNode extends LockFreeNode {
}
