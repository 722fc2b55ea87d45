package unnamed;

/** The values actions are applied to; VALUE is shared by every action. */
public final class ActionValues {
    public static final ActionValues VALUE = new ActionValues();

    private ActionValues() {
    }
}
