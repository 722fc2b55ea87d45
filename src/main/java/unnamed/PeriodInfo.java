/*
 * Holds a playback position (item index, period uid and index, position, ad flag) together with an
 * ad schedule, compared by value over all six fields. setPosition overwrites the position and
 * resets the schedule to NONE, so a schedule assigned earlier does not survive it.
 */
package unnamed;

import java.util.Objects;

public final class PeriodInfo {
  public Integer mediaItemIndex;
  public Object periodUid;
  public int periodIndex;
  public long positionMs;
  public boolean isAd;
  public AdSchedule timeline;
  
  static {
    Integer.toString(0, 36);
    Integer.toString(1, 36);
    Integer.toString(2, 36);
    Integer.toString(3, 36);
    Integer.toString(4, 36);
  }
  
  public PeriodInfo() {
    timeline = AdSchedule.NONE;
  }
  
  /**
   * Indexes the period group's durationsUs by adGroup unless the group's count is -1, in which
   * case it returns -9223372036854775807 instead; an adGroup outside the array throws.
   */
  public final long getPeriodDurationUs(int period, int adGroup) {
    PeriodData adPlaybackState = timeline.getGroup(period);
    return adPlaybackState.count != -1 ? adPlaybackState.durationsUs[adGroup] :
        -9223372036854775807L;
  }
  
  public final void setPosition(Integer mediaItemIndex, Object periodUid, int periodIndex, long positionUs, boolean isAd) {
    this.mediaItemIndex = mediaItemIndex;
    this.periodIndex = periodIndex;
    this.positionMs = positionUs;
    this.periodUid = periodUid;
    this.timeline = AdSchedule.NONE;
    this.isAd = isAd;
  }
  
  /**
   * The result is discarded; only what getGroup itself does or throws has any effect.
   */
  public final void requirePeriod(int period) {
    timeline.getGroup(period);
  }
  
  @Override
  public final boolean equals(Object obj) {
    if (this == obj) {
      return true;
    }
    if (obj == null || !PeriodInfo.class.equals(obj.getClass())) {
      return false;
    }
    PeriodInfo other = (PeriodInfo) obj;
    return Objects.equals(mediaItemIndex, other.mediaItemIndex) &&
        Objects.equals(periodUid, other.periodUid) &&
        periodIndex == other.periodIndex &&
        positionMs == other.positionMs &&
        isAd == other.isAd &&
        Objects.equals(timeline, other.timeline);
  }
  
  @Override
  public final int hashCode() {
    int mediaItemIndexHash = mediaItemIndex == null ? 0 : mediaItemIndex.hashCode();
    int periodUidHash = periodUid == null ? 0 : periodUid.hashCode();
    int result = 217 + mediaItemIndexHash;
    result = result * 31 + periodUidHash;
    result = result * 31 + periodIndex;
    // Folds the high 32 bits into the low ones: 2^32 + 5 gives (2^32 + 5) ^ 1 = 2^32 + 4, which
    // casts to 4.
    result = result * 31 + (int)(positionMs ^ positionMs >>> 32);
    result = result * 961 + (isAd ? 1 : 0);
    result = result * 31 + timeline.hashCode();
    return result;
  }
}
