/*
 * Random-access list that can make a mutable copy for a given capacity.
 */
package unnamed;

import java.util.List;
import java.util.RandomAccess;

public interface ProtobufList extends List, RandomAccess {
    ProtobufList mutableCopyWithCapacity(int capacity);
}
