package unnamed;

/** Requests whose pending futures wait in objectPool, the newest first. */
public final class Requester {
    public final ObjectPool objectPool;

    public Requester(ObjectPool objectPool) {
        this.objectPool = objectPool;
    }
}
