/*
 * A binder stub that turns incoming transactions into calls on the owner's listener, cast to
 * ForwardingAdListener. dispatchTransaction reads each code's arguments, calls
 * ParcelUtils.enforceNoDataAvail, then runs the matching method. Code 2 takes no arguments, 3 a
 * string, and 4 a ChainedErrorParcel.
 */
package unnamed;

import android.os.Parcel;

public final class ServiceStub9 extends BinderBase implements RewardedListener {
  public final AdInfoHolder owner;

  public ServiceStub9(AdInfoHolder adWebViewHelper) {
    super(StringDecoder.decode(-2412500310030389L));
    this.owner = adWebViewHelper;
  }

  @Override
  public final boolean dispatchTransaction(int transactionCode, Parcel in, Parcel out) {
    switch (transactionCode) {
      case 2: {
          onLoaded();
          break;
      }
      case 3: {
          String rewardInfo = in.readString();
          ParcelUtils.enforceNoDataAvail(in);
          onLoadFailed(rewardInfo);
          break;
      }
      case 4: {
          ChainedErrorParcel cep = (ChainedErrorParcel) ParcelUtils.createParcelable(in, ChainedErrorParcel.CREATOR);
          ParcelUtils.enforceNoDataAvail(in);
          onReward(cep);
          break;
      }
      default: {
          // An unknown code returns false without writing a reply.
          return false;
      }
    }
    // Handled codes write an empty exception header before returning true.
    out.writeNoException();
    return true;
  }

  @Override
  public final void onLoaded() {
    ((ForwardingAdListener) this.owner.listener).onEvent5();
  }

  /**
   * Forwards the message with a fixed code of 0.
   */
  @Override
  public final void onLoadFailed(String message) {
    ((ForwardingAdListener) this.owner.listener).onAdFailedToLoad(0, message);
  }

  @Override
  public final void onReward(ChainedErrorParcel err) {
    ((ForwardingAdListener) this.owner.listener).onAdFailedWithError(err);
  }
}
