package unnamed;

public final class FailureResult extends TaskResult implements WorkResult {
   public final Throwable cause;

   /**
    * Stores the cause as given, without any null check.
    */
   /** A failure with no cause, as work that ends without an error to report gives. */
   public FailureResult() {
      this(null);
   }

   public FailureResult(Throwable cause) {
      super();
      EncodedStrings.decode(-3999048344270901L);
      this.cause = cause;
   }
}
