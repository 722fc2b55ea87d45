package unnamed;

/** A native ad as the native ad graph assembles it from the adapter's mapper. */
public interface NativeAd {
}
