/*
 * Provides time-indexed segments: a count, the time at each index, and the segments for a given
 * time.
 */
package unnamed;

import java.util.ArrayList;

public interface SegmentSource {
   ArrayList getSegments(long timeUs);

   int size();

   long getTimeUs(int index);
}
