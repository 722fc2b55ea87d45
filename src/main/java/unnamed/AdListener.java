package unnamed;

/** The ad listener an overlay parcel carries; the overlay tells it of clicks. */
public interface AdListener extends AdListener2 {
}
