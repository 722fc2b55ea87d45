package unnamed;

import java.security.GeneralSecurityException;
import java.util.Arrays;
import java.util.concurrent.ConcurrentHashMap;
import java.util.function.Function;

/** Builds primitives of a requested class from keys, through builders registered per key class. */
public final class PrimitiveRegistry {
    public static final PrimitiveRegistry instance = new PrimitiveRegistry();

    public final ConcurrentHashMap builders = new ConcurrentHashMap();

    public final Object getPrimitive(Object key, Class primitiveClass) throws GeneralSecurityException {
        Function builder = (Function) this.builders.get(Arrays.asList(key.getClass(), primitiveClass));
        if (builder == null) {
            throw new GeneralSecurityException("No primitive builder for " + key.getClass().getName() + " and " + primitiveClass.getName());
        }
        return builder.apply(key);
    }
}
