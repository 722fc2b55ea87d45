package unnamed;

/** Told when a native ad loaded through a loader builder is ready. */
public interface AdObserver extends android.os.IInterface {
}
