/*
 * Tests an object for a non-null key or value, with the check chosen by kind.
 */
package unnamed;

import java.util.Map;
import java.util.function.Predicate;

public final class NotNullPredicate implements Predicate {
    public final int kind;

    public NotNullPredicate(int kind) {
        this.kind = kind;
    }

    @Override
    public final boolean test(Object obj) {
        switch (kind) {
            // Kind 0 expects a Map.Entry and checks its key. Any other kind casts to String and
            // checks the object itself, so a non-String object throws ClassCastException.
            case 0:
                return ((Map.Entry<?, ?>) obj).getKey() != null;

            default:
                return (String) obj != null;
        }
    }
}
