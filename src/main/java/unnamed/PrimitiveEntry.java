package unnamed;

import java.security.GeneralSecurityException;

/** Wraps a set of primitives of one class into the single primitive that tries them in turn. */
public interface PrimitiveEntry {
    /** The class of the primitives the set must hold. */
    Class getPrimitiveClass();

    Object wrap(TaggedHolder primitives) throws GeneralSecurityException;
}
