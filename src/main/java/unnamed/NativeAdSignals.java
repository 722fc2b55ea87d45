package unnamed;

public class NativeAdSignals {
}
