package unnamed;

/**
 * Gives an element as a dispatcher, or null when it is not one.
 */
public final class DispatcherKeyCaster implements Transform {
    public static final DispatcherKeyCaster INSTANCE = new DispatcherKeyCaster();

    @Override
    public final Object invoke(Object element) {
        return element instanceof AbstractContextElement ? element : null;
    }
}
