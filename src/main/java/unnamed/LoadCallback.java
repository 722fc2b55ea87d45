/*
 * Callbacks for a running load: progress, size and seek updates, I/O and per-URL failures, and
 * completion.
 */
package unnamed;

import java.io.IOException;

public interface LoadCallback {
	void onProgress(int currentLength) ;
	void onSizeChanged(int limit, int newLength);
	void onSeek(long newPosition, boolean isVideoKeyFrame);
	void onIoError(IOException ex) ;
	void onFailure(String videoUrl, Exception cause);
	void onComplete();
}
