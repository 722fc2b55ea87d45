/*
 * Retries a compare-and-set until it succeeds. It returns false only once the field no longer
 * holds the expected value.
 */
package unnamed;

import sun.misc.Unsafe;

public abstract class UnsafeCasHelper {
	public static boolean compareAndSetField(Unsafe unsafe, ListenableTask task, long offset, Object expected, Object update) {
		while (true) {
			if (CasHelper.compareAndSetField(unsafe, task, offset, expected, update)) {
				return true;
			}
			if (unsafe.getObject(task, offset) != expected) {
				return false;
			}
		}
	}
}
