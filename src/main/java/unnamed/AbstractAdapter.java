/*
 * Abstract base type that implements Provider3 and declares no members of its own.
 */
package unnamed;

public abstract class AbstractAdapter implements Provider3 {
}
