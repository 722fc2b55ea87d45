package unnamed;

/** Options a rewarded ad is given before it loads. */
public final class AdOptionsParcel {
}
