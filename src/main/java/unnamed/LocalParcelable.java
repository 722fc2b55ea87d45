package unnamed;

import android.os.Parcelable;

/** A Parcelable of this app's own. */
public interface LocalParcelable extends Parcelable {
}
