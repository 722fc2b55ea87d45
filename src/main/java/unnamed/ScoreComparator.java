package unnamed;

import java.util.Comparator;
import java.util.HashMap;

public final class ScoreComparator implements Comparator {
    public final HashProvider scorer;

    public ScoreComparator(HashProvider hashProvider) {
        this.scorer = hashProvider;
    }

    @Override
    public final int compare(Object first, Object second) {
        HashMap map = CodecRegistry.cache;
        HashProvider scorer = this.scorer;
        // Sorts by hashOf in descending order: comparing second to first puts higher values first.
        return Integer.compare(scorer.hashOf(second), scorer.hashOf(first));
    }
}
