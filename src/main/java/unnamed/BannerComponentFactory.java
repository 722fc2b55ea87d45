package unnamed;

/** What the component of each banner a renderer draws is made under: the app graph and the parent banner component. */
public final class BannerComponentFactory {
    public final AppComponents rootComponent;
    public final BannerComponent factory;

    public BannerComponentFactory(AppComponents rootComponent, BannerComponent factory) {
        this.rootComponent = rootComponent;
        this.factory = factory;
    }
}
