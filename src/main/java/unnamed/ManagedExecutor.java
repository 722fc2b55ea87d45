/*
 * A base for context elements that supply an Executor and can be closed. The static block checks
 * that AbstractContextElement.key is non-null when the class is first loaded.
 */
package unnamed;

import java.io.Closeable;
import java.util.concurrent.Executor;

public abstract class ManagedExecutor extends AbstractContextElement implements Closeable {
    static {
        final String decode = StringDecoder.decode(-4963517610326069L);
        ParcelUtils.checkNotNullWithCaller(AbstractContextElement.key, decode);
        StringDecoder.decode(-4963551970064437L);
    }

    public abstract Executor getExecutor();
}
