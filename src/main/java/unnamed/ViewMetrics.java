package unnamed;

public final class ViewMetrics {
  public final ScratchBuffer buffer = new ScratchBuffer();
  public int width;
  public int height;
  public int offsetX;
  public int offsetY;
  public int padding;
}
