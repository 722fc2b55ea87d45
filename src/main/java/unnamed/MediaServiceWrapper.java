package unnamed;

/** A media ad served by its remote ad service; service is null until one is bound. */
public final class MediaServiceWrapper {
    public IAdService service;

    public MediaServiceWrapper(IAdService service) {
        this.service = service;
    }
}
