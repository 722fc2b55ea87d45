package unnamed;

/** The link from a parent job to one child; disposing it detaches the child. */
public interface ChildHandle extends DisposableHandle {
    /** Tells the parent its child failed; true when the parent handles the cause. */
    boolean cancelWithCause(Throwable cause);

    Job getParent();
}
