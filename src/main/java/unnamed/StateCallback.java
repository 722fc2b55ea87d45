package unnamed;

/**
 * kind 0 marks the result as interstitial and any other kind sets its privacy flag; both then
 * have the reporter show name. Errors are ignored.
 */
public final class StateCallback implements CodecInfoSource {
   public final int kind;
   public final String name;
   public final NativeAdPresenter presenter;

   public StateCallback(NativeAdPresenter presenter, String name, int kind) {
      this.kind = kind;
      this.name = name;
      this.presenter = presenter;
   }

   private final void logSuccessError(Throwable error) {
   }

   private final void logFailureError(Throwable error) {
   }

   @Override
   public final void onFailure(Throwable error) {
      switch(this.kind) {
      case 0:
      default:
      }
   }

   @Override
   public final void onSuccess(Object result) {
      switch(this.kind) {
      case 0:
         ((AdResponseSerializer)result).isInterstitial = true;
         this.presenter.reporter.showWhenReady(this.name);
         return;
      default:
         ((AdResponseSerializer)result).hasPrivacyFlag = true;
         this.presenter.reporter.showWhenReady(this.name);
         return;
      }
   }
}
