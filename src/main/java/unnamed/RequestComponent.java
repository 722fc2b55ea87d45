package unnamed;

/**
 * The request graph an AsyncRequestHandler is built from: the app graph and the parent component
 * the overlay component of each ad is made under.
 */
public final class RequestComponent {
    public final AppComponents rootComponent;
    public final AppOpenAdComponent factory;

    public RequestComponent(AppComponents rootComponent, AppOpenAdComponent factory) {
        this.rootComponent = rootComponent;
        this.factory = factory;
    }
}
