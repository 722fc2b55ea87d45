package unnamed;

import java.util.BitSet;

/** The set of event flags that came together in one listener callback. */
public final class ResultData {
    public final BitSet flags;

    public ResultData(BitSet flags) {
        this.flags = flags;
    }

    public boolean contains(int flag) {
        return flags.get(flag);
    }

    public int size() {
        return flags.cardinality();
    }
}
