package unnamed;

public class NativeAdInfo2 {
}
