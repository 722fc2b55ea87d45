/*
 * Handles an action by applying the shared ActionValues.VALUE to its target.
 */
package unnamed;

public final class ActionHandler extends ActionHandlerBase {

    @Override
    public final void onAction(ActionTarget action) {
        action.apply(ActionValues.VALUE);
    }
}
