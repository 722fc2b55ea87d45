/*
 * Callback that ignores every event it receives.
 */
package unnamed;

public final class NoOpCallback extends Callback {
    @Override
    public void onEvent(Entry entry) {
    }
}
