package unnamed;

/** Told when a banner loaded through a loader builder is ready. */
public interface ClientSink extends android.os.IInterface {
}
