/*
 * DEFAULT_FLAGS is fixed at zero; the static block also calls Util.decode three times and discards
 * the results.
 */
package unnamed;

public abstract class FlagConstants extends GmsUtils {
    public static final int DEFAULT_FLAGS;

    static {
        DEFAULT_FLAGS = 0;
        Util.decode(-2312771169417269L);
        Util.decode(-2312350262622261L);
        Util.decode(-2312449046870069L);
    }
}
