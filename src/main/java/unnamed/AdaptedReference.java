/*
 * Thin constructors for a function reference. The first passes CallableRef.NO_RECEIVER as the
 * owner; the second forwards the owner it is given unchanged.
 */
package unnamed;

public abstract class AdaptedReference extends FunctionRef {
    public AdaptedReference(int arity, Class klass, String name, String signature, int flags) {
        super(arity, CallableRef.NO_RECEIVER, klass, name, signature, flags);
    }

    public AdaptedReference(int arity, Object owner, Class klass, String name, String signature, int flags) {
        super(arity, owner, klass, name, signature, flags);
    }
}
