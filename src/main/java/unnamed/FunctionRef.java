package unnamed;

/** A reference to a function, with its arity, bound receiver and declaration. */
public abstract class FunctionRef extends CallableReferenceBase {
    public FunctionRef(int arity, Object receiver, Class owner, String name, String signature, int flags) {
        super(arity, receiver, owner, name, signature, flags);
    }
}
