package unnamed;

/**
 * Joins the string forms of the items with the separator between them.
 */
public final class CollectionUtils {
    private CollectionUtils() {
    }

    public static String join(Iterable items, CharSequence separator) {
        StringBuilder out = new StringBuilder();
        boolean first = true;
        for (Object item : items) {
            if (!first) {
                out.append(separator);
            }
            out.append(item);
            first = false;
        }
        return out.toString();
    }
}
