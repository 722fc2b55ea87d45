package unnamed;

/**
 * The native ad options a request carries to a mediation adapter. The app's code only hands it on;
 * the adapter reads it.
 */
public final class NativeAdOptionsParcel {
}
