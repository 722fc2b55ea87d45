package unnamed;

/**
 * The storage behind an ArrayMap: for a map, key i at slot 2i and its value at slot 2i + 1; for a
 * set, element i at slot i.
 */
public final class ArrayMapData {
    public Object[] values = new Object[8];
    public int size;
}
