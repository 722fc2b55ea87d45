/*
 * Subtype of Listener that declares no members of its own.
 */
package unnamed;

public interface ConstraintListener extends Listener {
}
