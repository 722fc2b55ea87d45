/*
 * Parcelable that can also write itself to a ParcelWriter through dispatch.
 */
package unnamed;

import android.os.Parcelable;

public interface ParcelableCallback extends Parcelable {
	void dispatch(ParcelWriter out);
}
