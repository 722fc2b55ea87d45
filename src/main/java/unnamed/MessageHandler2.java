/*
 * Callback whose behaviour is fixed by which constructor is used. Variant 0 takes an
 * EventCollector, reads its current params and dispatches event 25 with a variant-1 handler that
 * carries the same dimensions. Variant 1 takes a StreamListener and hands it those dimensions
 * through onBody.
 */
package unnamed;

public final class MessageHandler2 implements ValueCallback2, ValueCallback3 {
    public final int variant;
    public final VideoDimensions payload;

    public MessageHandler2(final VideoDimensions videoDimensions) {
        variant = 0;
        this.payload = videoDimensions;
    }

    public MessageHandler2(final SessionParams sessionParams, final VideoDimensions videoDimensions) {
        variant = 1;
        this.payload = videoDimensions;
    }

    @Override
    public final void accept(Object value) {
        switch (this.variant) {
            case 0: {
                EventCollector dispatcher = (EventCollector) value;
                SessionParams params = dispatcher.currentParams();
                dispatcher.dispatch(params, 25, new MessageHandler2(params, this.payload));
                return;
            }
            default: {
                StreamListener listener = (StreamListener) value;
                VideoDimensions dimensions = this.payload;
                listener.onBody(dimensions);
                int width = dimensions.width;
                return;
            }
        }
    }
}
