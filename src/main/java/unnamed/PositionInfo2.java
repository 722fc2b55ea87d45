/*
 * Immutable holder of a timeline, a window index in it, and a position.
 */
package unnamed;

public final class PositionInfo2 {

  public final Timeline timeline;

  public final int windowIndex;

  public final long positionUs;

  public PositionInfo2(Timeline timeline, int windowIndex, long positionUs) {
    this.timeline = timeline;
    this.windowIndex = windowIndex;
    this.positionUs = positionUs;
  }

}
