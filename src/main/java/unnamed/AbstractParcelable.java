package unnamed;

/** Parcelable base whose contents need no special description. */
public abstract class AbstractParcelable implements LocalParcelable {
  /**
   * Final, so every subclass always reports 0.
   */
  @Override
  public final int describeContents() {
    return 0;
  }
}
