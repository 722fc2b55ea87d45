package unnamed;

import android.os.Parcel;

public final class ServiceStub9 extends BinderBase implements RewardedListener {
  public final AdInfoHolder owner;

  public ServiceStub9(AdInfoHolder adWebViewHelper) {
    super(StringDecoder.decode(-2412500310030389L));
    this.owner = adWebViewHelper;
  }

  @Override
  public final boolean dispatchTransact(int transactionCode, Parcel in, Parcel out) {
    switch (transactionCode) {
      case 2: {
          stop();
          break;
      }
      case 3: {
          String rewardInfo = in.readString();
          // Fails the call if the parcel still holds data after the expected arguments.
          ParcelUtils.enforceNoDataAvail(in);
          sendMessage(rewardInfo);
          break;
      }
      case 4: {
          ChainedErrorParcel cep = (ChainedErrorParcel) ParcelUtils.createParcelable(in, ChainedErrorParcel.CREATOR);
          ParcelUtils.enforceNoDataAvail(in);
          sendEvent(cep);
          break;
      }
      default: {
          return false;
      }
    }
    out.writeNoException();
    return true;
  }

  @Override
  public final void stop() {
    ((ForwardingAdListener) this.owner.listener).onStopped();
  }

  @Override
  public final void sendMessage(String message) {
    ((ForwardingAdListener) this.owner.listener).onAdFailedToLoad(0, message);
  }

  @Override
  public final void sendEvent(ChainedErrorParcel err) {
    ((ForwardingAdListener) this.owner.listener).onAdFailedWithError(err);
  }
}
