package unnamed;

/**
 * A remote ad session driven by commands: a request with its parameters, a start and a release.
 */
public interface LifecycleCallbacks {
    void request(AdRequestParcel request);

    void start();

    void release();
}
