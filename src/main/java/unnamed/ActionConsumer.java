/*
 * Handles one EventCollector per call, choosing by the kind fixed at construction: kind 0
 * dispatches code 5 with the collector's current params and a CodecListAdapter(1), and every other
 * kind dispatches code 10 with a CodecListAdapter(0).
 */
package unnamed;

public final class ActionConsumer implements ValueCallback2 {

  public final int kind;
  public final PlaybackState owner;

  public ActionConsumer(PlaybackState owner, int kind) {
    this.kind = kind;
    this.owner = owner;
  }

  @Override
  public final void accept(Object value) {
    PlaybackState state = this.owner;
    int kind = this.kind;
    EventCollector collector = (EventCollector) value;
    switch (kind) {
      case 0:
        int baseValue = SessionListener.BASE_VALUE;
        boolean active = state.active;
        SessionParams current = collector.currentParams();
        collector.dispatch(current, 5, new CodecListAdapter(1));
        break;
      default:
        int defaultBaseValue = SessionListener.BASE_VALUE;
        PlayerException error = state.error;
        MediaPeriodId periodId;
        SessionParams params;
        // Params for the failed media period are used only when the owner holds an error that
        // carries a period id; otherwise the current params are used.
        if (error != null && (periodId = error.mediaPeriodId) != null) {
          params = collector.paramsFor(periodId);
        } else {
          params = collector.currentParams();
        }

        collector.dispatch(params, 10, new CodecListAdapter(0));
    }
  }
}
