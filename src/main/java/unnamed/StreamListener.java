/*
 * Callback contract for a media stream's lifecycle: setup calls such as onStart and onRequest,
 * data calls for headers, body, responses, chunks and events, and status calls for timeout, retry,
 * cancel, error, progress and state changes, ending with onEnd.
 */
package unnamed;

import java.io.IOException;

/**
 * Stream lifecycle callbacks. None has a default body, so implementers must supply all fifteen
 * methods.
 */
public interface StreamListener {
    public void onStart(Config2 config);
    public void onRequest(ThreadCheckedPlayer player, CodecAdapter adapter);
    public void onHeader(TrackGroupArray header);
    public void onBody(VideoDimensions dimensions);
    public void onResponse(SessionParams params, MediaLoadData response);
    public void onEnd(Config2 config);
    public void onTimeout(PlayerException timeout);
    public void onRetry(int attempt);
    public void onCancel();
    public void onError(IOException e);
    public void onProgress(int progress);
    public void onStateChanged(int state);
    public void onChunk(SessionParams params, int index, long timestamp);
    public void onEvent(SessionParams params, EventPayload payload);
    public void onEvents(EventSource source, CodecAdapter events);
}
