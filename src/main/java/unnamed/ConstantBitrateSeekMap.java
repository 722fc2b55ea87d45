/*
 * Maps between time and byte position for data read at a constant bitrate, in bits per second,
 * between a start offset and an end offset. getTimeUs turns an offset into microseconds.
 * getSeekPoints goes the other way: it snaps to a block boundary and returns one or two bracketing
 * positions. An end position of -1 marks unknown length, which makes the map unseekable.
 */
package unnamed;

public final class ConstantBitrateSeekMap implements Seekable, ReadableSource {

  public final long dataEndPosition;
  public final long dataStartPosition;
  public final int blockAlignment;
  public final int bitrate;
  public final long dataSize;
  public final long durationUs;
  public final long startOffset;
  public final int bitrateValue;
  public final int blockAlign;
  public final long lastPosition;

  public ConstantBitrateSeekMap(
      int bitrate, int blockAlignment, long dataEndPosition, long dataStartPosition) {
    this.dataEndPosition = dataEndPosition;
    this.dataStartPosition = dataStartPosition;
    // An alignment of -1 becomes 1 so the modulo and clamp in getSeekPoints stay valid; blockAlign
    // keeps the raw value.
    this.blockAlignment = blockAlignment == -1 ? 1 : blockAlignment;
    this.bitrate = bitrate;
    if (dataEndPosition == -1L) {
      dataSize = -1;
      // With an unknown end, the duration is set to Long.MIN_VALUE + 1.
      durationUs = -9223372036854775807L;
    } else {
      dataSize = dataEndPosition - dataStartPosition;
      durationUs = getTimeUs(dataEndPosition);
    }
    this.startOffset = dataStartPosition;
    this.bitrateValue = bitrate;
    this.blockAlign = blockAlignment;
    this.lastPosition = dataEndPosition == -1 ? -1 : dataEndPosition;
  }

  @Override
  public boolean isSeekable() {
    return dataSize != -1L;
  }

  @Override
  public long getDurationUs() {
    return durationUs;
  }

  @Override
  public SeekPoint getSeekPoints(long timeUs) {
    if (!isSeekable()) {
	  // When unseekable, every request maps to time 0 at the data start.
	  final SeekPosition point = new SeekPosition(0, dataStartPosition);
      return new SeekPoint(point, point);
    }
    // Example: bitrate 128000 and timeUs 1000000 give 128000 * 1000000 / 8000000 = 16000 bytes;
    // alignment 4 leaves 16000, and start 44 makes 16044.
    long targetPosition = (timeUs * bitrate) / 8000000;
    targetPosition -= targetPosition % blockAlignment;
    // Clamped so the point starts no later than the last whole block and never below zero.
    targetPosition = Math.max(dataSize != -1 ? Math.min(targetPosition, dataSize - blockAlignment) : targetPosition, 0);
    targetPosition += dataStartPosition;

    long seekTimeUs = getTimeUs(targetPosition);
    final SeekPosition startPoint = new SeekPosition(seekTimeUs, targetPosition);
    // If snapping landed before the requested time, a second point one block later is offered, but
    // only while it is still before the end.
    if (isSeekable() && seekTimeUs < timeUs) {
      long secondSeekPosition = targetPosition + blockAlignment;
      if (secondSeekPosition < dataEndPosition) {
        long secondSeekTimeUs = (Math.max(0L, secondSeekPosition - dataStartPosition) * 8000000) / bitrate;
        final SeekPosition endPoint = new SeekPosition(secondSeekTimeUs, secondSeekPosition);
        return new SeekPoint(startPoint, endPoint);
      }
    }

    return new SeekPoint(startPoint, startPoint);
  }

  @Override
  public int getBitrate() {
	return bitrateValue;
  }

  @Override
  public long getTimeUs(long position) {
	return Math.max(0L, position - dataStartPosition)
			* 8000000 / bitrate;
  }

  @Override
public long getDataEndPosition() {
    return lastPosition;
  }

}
