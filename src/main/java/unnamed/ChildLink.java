package unnamed;

/**
 * Gives access to the parent job and lets the link be cancelled with a cause.
 */
public interface ChildLink extends DisposableLink {
	ParentJob getParent();

	boolean cancelWithCause(Throwable th);
}
