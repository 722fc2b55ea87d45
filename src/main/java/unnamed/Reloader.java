package unnamed;

/** Loads an ad for the given request info and hands back the pending result. */
public interface Reloader {
    ListenableFuture load(AdInfoParcel adInfo);
}
