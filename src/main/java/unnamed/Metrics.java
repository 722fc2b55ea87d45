/*
 * Mutable holder for a count, an index and a float weight.
 */
package unnamed;

public final class Metrics {

    public int count;

    public int index;

    public float weight;
}
