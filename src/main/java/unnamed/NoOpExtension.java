/*
 * A concrete subclass of ExtendableBase that adds no members of its own.
 */
package unnamed;

public final class NoOpExtension extends ExtendableBase {
}
