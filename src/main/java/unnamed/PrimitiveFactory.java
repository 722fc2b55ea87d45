/*
 * Builds a SecurityPrimitive from a ProtoStream and reports invalid input as
 * GeneralSecurityException.
 */
package unnamed;

import java.security.GeneralSecurityException;

public interface PrimitiveFactory {
    SecurityPrimitive createPrimitive(ProtoStream source) throws GeneralSecurityException;
}
