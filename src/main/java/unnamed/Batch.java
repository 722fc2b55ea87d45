/*
 * Holds a list of items together with their Owner. It also has a shared list of four keys that is
 * decoded once when the class loads.
 */
package unnamed;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

public final class Batch {

    public final ArrayList items;

    public final Owner owner;

    public static final List KEYS;

    static {
        StringDecoder.d(-1716500859713589L);
        StringDecoder.d(-1716505154680885L);
        StringDecoder.d(-1716513744615477L);
        StringDecoder.d(-1716526629517365L);
        StringDecoder.d(-1716535219451957L);
        // Arrays.asList gives a fixed-size list, so set works but add or remove throws
        // UnsupportedOperationException.
        KEYS = Arrays.asList(
            StringDecoder.d(-1716548104353845L),
            StringDecoder.d(-1716560989255733L),
            StringDecoder.d(-1716569579190325L),
            StringDecoder.d(-1716582464092213L)
        );
    }

    public Batch(ArrayList items, Owner owner) {
        this.items = items;
        this.owner = owner;
    }
}
