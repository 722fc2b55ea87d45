package unnamed;

import android.os.IInterface;

/**
 * Binder callback interface for ad lifecycle events and for errors given as a code or a parcel.
 */
public interface IRemoteController extends IInterface {
	void onItem(AdInfoHolder2 item);

	void onOpened();

	void onClosed();

	void onImpression();

	void onClicked();

	void onErrorCode(int code);

	void onError(ChainedErrorParcel error);
}
