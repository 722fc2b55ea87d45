/*
 * Lazily creates one shared instance using double-checked locking. The volatile field lets callers
 * that skip the lock see a fully built instance.
 */
package unnamed;

public final class SharedInstance extends AudioUtil {
	public static volatile SharedInstance ins;
	public static final SwitchingExecutor DEFAULT_HELPER = new SwitchingExecutor(0);
	public final ListenerSet registry = new ListenerSet();

	public static SharedInstance getInstance() {
		SharedInstance instance = ins;
		if (instance != null) {
			return instance;
		}
		synchronized (SharedInstance.class) {
			// Checked again under the lock, so two threads racing past the first check still
			// create only one instance.
			SharedInstance existing = ins;
			if (existing != null) {
				return existing;
			}
			SharedInstance created = new SharedInstance();
			ins = created;
			return created;
		}
	}
}
