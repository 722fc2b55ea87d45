package unnamed;

/** Supplies the id that ties an app's ad requests together. */
public interface SessionBinder extends android.os.IInterface {
}
