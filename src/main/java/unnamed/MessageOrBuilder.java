/*
 * Marker interface that adds nothing to Listener4 but a distinct type.
 */
package unnamed;

public interface MessageOrBuilder extends Listener4 {
}
