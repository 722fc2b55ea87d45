package unnamed;

import java.security.GeneralSecurityException;

/**
 * Builds primitives from keys of one class; kind picks the build. Kind 8 serves serialized
 * keys (ResourceKey), whose primitive the key registry supplies.
 */
public final class KeyFactory {
    public final int kind;

    public KeyFactory(int kind) {
        this.kind = kind;
    }

    public final SecurityPrimitive createPrimitive(AbstractKey key, Integer id) throws GeneralSecurityException {
        if (this.kind == 8 && key instanceof ResourceKey) {
            Object primitive = KeyRegistry.instance.getPrimitiveOf(((ResourceKey) key).key);
            if (primitive instanceof SecurityPrimitive) {
                return (SecurityPrimitive) primitive;
            }
        }
        throw new GeneralSecurityException("No primitive for " + key);
    }

    @Override
    public boolean equals(Object o) {
        return o instanceof KeyFactory && ((KeyFactory) o).kind == this.kind;
    }

    @Override
    public int hashCode() {
        return this.kind;
    }
}
