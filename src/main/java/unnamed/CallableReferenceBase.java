/*
 * Base for callable references that compare, hash and print by value. Two instances are equal when
 * arity, stored flags, the top-level bit, receiver, owner, name and signature all match. getOwner
 * resolves the owning declaration container through ReflectionAccess.
 */
package unnamed;

import java.io.Serializable;

public abstract class CallableReferenceBase implements FunctionWithArity, Serializable {
    private final Class owner;
    private final int arity;
    private final int flags;
    private final String name;
    private final String signature;
    private final boolean isTopLevel;
    /**
     * Bound receiver or null; it takes part in equality and hashing.
     */
    protected final Object receiver;

    public CallableReferenceBase(int arity, Object receiver, Class owner, String name, String signature, int flags) {
        this.receiver = receiver;
        this.owner = owner;
        this.name = name;
        this.signature = signature;
        this.isTopLevel = (flags & 1) == 1;
        this.arity = arity;
        // The lowest bit is the top-level flag and is stored apart: flags 2 and 3 both store 1.
        this.flags = flags >> 1;
    }

    @Override
    public int getArity(){
        return this.arity;
    }

    public boolean equals(Object o) {
        if (this == o) {
            return true;
        } else if (!(o instanceof CallableReferenceBase)) {
            return false;
        } else {
            CallableReferenceBase other = (CallableReferenceBase)o;
            // name and signature are compared with String.equals, so they must be non-null;
            // receiver and owner go through ParcelUtils.equalsNullable.
            return this.isTopLevel == other.isTopLevel && this.arity == other.arity && this.flags == other.flags && ParcelUtils.equalsNullable(this.receiver, other.receiver) && ParcelUtils.equalsNullable(this.owner, other.owner) && this.name.equals(other.name) && this.signature.equals(other.signature);
        }
    }

    public int hashCode() {
        Object value = this.receiver;
        int hash;
        if (value != null) {
            hash = value.hashCode();
        } else {
            hash = 0;
        }

        hash *= 31;
        value = this.owner;
        if (value != null) {
            hash += value.hashCode();
        }

        hash = StringHelpers.hashWithSeed(this.name, hash * 31, 31);
        // 1231 and 1237 are the hashes Boolean gives true and false; each further field folds in
        // with a factor of 31.
        return ((StringHelpers.hashWithSeed(this.signature, hash, 31) + (this.isTopLevel ? 1231 : 1237)) * 31 + this.arity) * 31 + this.flags;
    }

    public String toString() {
        // Dereferencing the factory makes a missing provider fail here with NullPointerException
        // before rendering.
        ReflectionAccess.factory.getClass();
        return ReflectionProvider.render(this);
    }

    public DeclarationContainer getOwner(){
        Class ownerClass = this.owner;
        if (ownerClass == null) {
            return null;
        } else if (this.isTopLevel) {
            ReflectionProvider provider = ReflectionAccess.factory;
            String moduleName = StringDecoder.decode(-4344578463234101L);
            ReflectionAccess.factory.getClass();
            return new PackageOwner(moduleName, ownerClass);
        } else {
            return ReflectionAccess.ownerOf(ownerClass);
        }
    }

}
