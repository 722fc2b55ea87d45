/*
 * Interface with lifecycle callbacks for each MediaSourceId, a dispatch of renderer configs with
 * sample streams, and two boolean checks on LoadParameters.
 */
package unnamed;

public interface ScheduleHandler {
    void dispatch(MediaSourceId source, RendererConfig[] configs, SampleStream[] streams);

    BufferAllocator getState();

    long getTimeout();

    boolean isCancelled(LoadParameters params);

    void onAdded(MediaSourceId source);

    void onResume(MediaSourceId source);

    void onSuspend(MediaSourceId source);

    boolean tryAcquire(LoadParameters params);
}
