package unnamed;

/** Told when a custom-format ad loaded through a loader builder is clicked. */
public interface ClientEntry extends android.os.IInterface {
}
