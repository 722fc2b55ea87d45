/*
 * Abstract AbstractJob subtype that adds no members of its own.
 */
package unnamed;

public abstract class BaseSettings extends AbstractJob {
}
