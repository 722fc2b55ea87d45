package unnamed;

import java.util.Comparator;
import java.util.HashMap;

public final class ScoreComparator implements Comparator {
    public final HashProvider scorer;

    public ScoreComparator(HashProvider hashProvider) {
        this.scorer = hashProvider;
    }

    @Override
    public final int compare(Object o, Object t1) {
        HashMap map = CodecRegistry.cache;
        HashProvider scorer = this.scorer;
        // Sorts by hashOf in descending order: comparing t1 to o puts higher values first.
        return Integer.compare(scorer.hashOf(t1), scorer.hashOf(o));
    }
}
