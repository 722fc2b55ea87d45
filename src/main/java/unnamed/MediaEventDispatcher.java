/*
 * Fans load-lifecycle events out to listeners. Each notify method walks the copy-on-write list of
 * HandlerHolder entries. For each entry it wraps the event data, this dispatcher and the entry's
 * provider in a runnable, which it hands with that entry's handler to ArraySearch.post. The list
 * can change during a walk without error, because iteration over a CopyOnWriteArrayList works on a
 * snapshot taken when the loop begins.
 */
package unnamed;

import java.io.IOException;
import java.util.concurrent.CopyOnWriteArrayList;

/** Posts load events to each registered listener. */
public final class MediaEventDispatcher {
  public final CopyOnWriteArrayList listeners;
  /** The period the events are for; null for events tied to no period. */
  public final MediaPeriodId listener;

  public MediaEventDispatcher(CopyOnWriteArrayList listeners, MediaPeriodId listener) {
    this.listeners = listeners;
    this.listener = listener;
  }

  public void notifyDownstreamFormatChanged(MediaLoadData loadEventInfo) {
    for (HandlerHolder handlerHolder : (CopyOnWriteArrayList<HandlerHolder>) this.listeners) {
      Object provider = handlerHolder.provider;
      // A fresh runnable is built per listener, so no task is shared between handlers.
      TaskRunnable3 runnable = new TaskRunnable3(this, provider, loadEventInfo, 27);
      ArraySearch.post(handlerHolder.handler, runnable);
    }
  }

  public void notifyLoadCompleted(IdCounter loadEventInfo, MediaLoadData mediaLoadData) {
    for (HandlerHolder handlerHolder : (CopyOnWriteArrayList<HandlerHolder>) this.listeners) {
      Object provider = handlerHolder.provider;
      // LoadEventRunnable is shared by the completed, started and canceled notices, which differ
      // only in the last argument: 2, 1 and 0.
      LoadEventRunnable task =
          new LoadEventRunnable(
              this,
              (ServiceProvider) provider,
              loadEventInfo,
              mediaLoadData,
              2);
      ArraySearch.post(handlerHolder.handler, task);
    }
  }

  public void notifyLoadStarted(IdCounter loadEventInfo, MediaLoadData mediaLoadData) {
    for (HandlerHolder handlerHolder : (CopyOnWriteArrayList<HandlerHolder>) this.listeners) {
      Object provider = handlerHolder.provider;
      LoadEventRunnable task =
          new LoadEventRunnable(
              this,
              (ServiceProvider) provider,
              loadEventInfo,
              mediaLoadData,
              1);
      ArraySearch.post(handlerHolder.handler, task);
    }
  }

  /**
   * The IOException is handed to every listener's task as it is; with no listeners registered,
   * nothing is posted.
   */
  public void notifyLoadError(IdCounter loadEventInfo, MediaLoadData mediaLoadData, IOException e, boolean wasCanceled) {
    for (HandlerHolder handlerHolder : (CopyOnWriteArrayList<HandlerHolder>) this.listeners) {
      Object provider = handlerHolder.provider;
      // The flag wasCanceled is passed through unchanged to every listener.
      LoadErrorTask loadErrorTask = new LoadErrorTask(this, provider, loadEventInfo, mediaLoadData, e, wasCanceled, 1);
      ArraySearch.post(handlerHolder.handler, loadErrorTask);
    }
  }

  public void notifyLoadCanceled(IdCounter loadEventInfo, MediaLoadData mediaLoadData) {
    for (HandlerHolder handlerHolder : (CopyOnWriteArrayList<HandlerHolder>) this.listeners) {
      Object provider = handlerHolder.provider;
      LoadEventRunnable task =
          new LoadEventRunnable(
              this,
              (ServiceProvider) provider,
              loadEventInfo,
              mediaLoadData,
              0);
      ArraySearch.post(handlerHolder.handler, task);
    }
  }
}
