package unnamed;

/**
 * Adds insertedNode after source only while source still holds expectedState; on failure next is
 * restored to previousNext.
 */
public abstract class ConditionalAddOp extends OnceConsensus {
    public final LockFreeNode source;
    public final Object expectedState;
    public final LockFreeNode insertedNode;
    public SuccessorNode previousNext;

    public ConditionalAddOp(LockFreeNode source, Object expectedState, LockFreeNode insertedNode) {
        this.source = source;
        this.expectedState = expectedState;
        this.insertedNode = insertedNode;
    }
}
