/*
 * Action that can also be invoked to return a result.
 */
package unnamed;

public interface Invocable extends Action {
    Object invoke();
}
