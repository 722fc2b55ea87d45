/*
 * A mutable holder for a view's size, offsets and padding, along with a MetricFlags instance.
 */
package unnamed;

public final class ViewMetrics {
  public final MetricFlags buffer = new MetricFlags();
  public int width;
  public int height;
  public int offsetX;
  public int offsetY;
  public int padding;
}
