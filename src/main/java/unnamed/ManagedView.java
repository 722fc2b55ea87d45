package unnamed;

/**
 * A view that a delayed task destroys or updates later. y(view) reaches the view's own y.
 */
public interface ManagedView {
    void destroy();

    void h0();

    void y();

    static void y(ManagedView view) {
        view.y();
    }
}
