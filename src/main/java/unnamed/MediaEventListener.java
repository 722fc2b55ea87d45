/*
 * Receives start, completion, failure and progress notices on top of EventBase.
 */
package unnamed;

public interface MediaEventListener extends EventBase {
    void onStart();

    void onComplete();

    void onFailure(Container error);

    void onProgress(Scheduler progressTracker);
}
