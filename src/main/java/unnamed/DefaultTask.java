/*
 * Subclass of InstanceTracker that adds no members of its own.
 */
package unnamed;

public final class DefaultTask extends InstanceTracker {

}
