/*
 * Single completion callback with no arguments and no result.
 */
package unnamed;

public interface Callback4 {
	void onFinished();
}
