/*
 * Sorts by primaryTime and breaks ties with secondaryTime; history plays no part in the ordering.
 * primaryTime starts at Long.MIN_VALUE + 1.
 */
package unnamed;

public final class SortableTimestamp implements Comparable {

  public long primaryTime = -9223372036854775807L;
  public long secondaryTime;
  public final ByteReader history = new ByteReader();

  @Override
  public final int compareTo(Object other) {
    SortableTimestamp that = (SortableTimestamp) other;
    int result = Long.compare(this.primaryTime, that.primaryTime);
    if (result != 0) {
      return result;
    } else {
      return Long.compare(this.secondaryTime, that.secondaryTime);
    }
  }
}
