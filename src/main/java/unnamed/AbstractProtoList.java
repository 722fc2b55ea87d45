/*
 * Base for list types that passes false to the shared list constructor and adds nothing else.
 */
package unnamed;

import java.util.RandomAccess;

public abstract class AbstractProtoList extends AbstractProtobufList implements RandomAccess, ProtobufList {
    protected AbstractProtoList() {
        super(false);
    }
}
