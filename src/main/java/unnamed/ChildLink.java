/*
 * A disposable link to a parent Job that can cancel it with a cause.
 */
package unnamed;

public interface ChildLink extends DisposableHandle {
	Job getParent();

	boolean cancelWithCause(Throwable th);
}
