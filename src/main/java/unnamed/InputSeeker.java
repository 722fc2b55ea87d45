/*
 * Declares seeking by time or by track, and reading a seek point from a BufferedExtractorInput at
 * a position.
 */
package unnamed;

import java.io.EOFException;

public interface InputSeeker {

	void seekTo(long time);

	void seekToTrack(int trackIndex, long timeUs);

	boolean readSeekPoint(BufferedExtractorInput input, long position) throws EOFException, RetryableException, DetailedException, NetworkException, ProcessingException2, InputReadException;
}
