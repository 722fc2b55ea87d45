package unnamed;

import java.util.ArrayList;
import java.util.List;

/** Named value ranges [lower, upper), kept in the order they were added. */
public final class RangeTable {
    public final List<String> names;
    public final List<Double> lowerBounds;
    public final List<Double> upperBounds;

    public RangeTable(int capacity) {
        this.names = new ArrayList<>(capacity);
        this.lowerBounds = new ArrayList<>(capacity);
        this.upperBounds = new ArrayList<>(capacity);
    }

    public RangeTable add(String name, double lower, double upper) {
        this.names.add(name);
        this.lowerBounds.add(lower);
        this.upperBounds.add(upper);
        return this;
    }
}
