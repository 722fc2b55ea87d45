package unnamed;

/** Ties a result to the client whose handler thread must deliver it. */
public final class ServiceHost {
    public final GmsClient host;

    public ServiceHost(GmsClient host) {
        this.host = host;
    }
}
