/*
 * Reports support only when the inherited check passes and a feature named by a decoded string is
 * enabled; it then returns the adapter's multi-process setting, but throws the error from
 * Algorithms.unsupported() when Algorithms.QUINARY is not supported.
 */
package unnamed;

public final class MultiProcessAlgorithm extends Algorithm {
    public MultiProcessAlgorithm(String str, int i, String str2) {
        super(str, i, str2);
    }

    @Override
    public final boolean isSupported() {
        if (!super.isSupported()) {
            return false;
        }
        if (FeatureSupport.isFeatureEnabled(StringDecoder.decode(-2969510323681333L))) {
            int i = FeatureIds.FIRST;
            if (Algorithms.QUINARY.isSupported()) {
                int i2 = WebViewHandlerFactory.FLAGS;
                return GlueHolder.ADAPTER.getStatics().isMultiProcessEnabled();
            }
            throw Algorithms.unsupported();
        }
        return false;
    }
}
