package unnamed;

/** A full-screen ad served by its remote ad service; service is null until one is bound. */
public final class AdServiceWrapper {
    public IAdService service;

    public AdServiceWrapper(IAdService service) {
        this.service = service;
    }
}
