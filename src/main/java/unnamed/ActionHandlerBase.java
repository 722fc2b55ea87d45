package unnamed;

/** Handles actions one at a time. */
public abstract class ActionHandlerBase {
    public abstract void onAction(ActionTarget action);
}
