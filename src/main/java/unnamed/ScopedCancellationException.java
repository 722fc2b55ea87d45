/*
 * CancellationException that carries a BooleanResultBase reason and an optional cause. It skips
 * capturing a stack trace, and its equals and hashCode work on message, reason and cause instead
 * of identity.
 */
package unnamed;

import java.util.concurrent.CancellationException;

public final class ScopedCancellationException extends CancellationException {
   /**
    * transient, so Java serialization leaves the reason out.
    */
   public final transient BooleanResultBase reason;

   public ScopedCancellationException(String msg, Throwable cause, BooleanResultBase reason) {
      super(msg);
      this.reason = reason;
      // initCause is called only for a non-null cause, leaving getCause null otherwise.
      if (cause != null) {
         initCause(cause);
      }

   }

   public final Throwable fillInStackTrace() {
      // An empty trace is stored instead of walking the stack, which keeps construction cheap when
      // these are thrown often.
      super.setStackTrace(new StackTraceElement[0]);
      return this;
   }

   public final boolean equals(Object that) {
      if (that == this) {
         return true;
      } else {
         boolean isSameType = that instanceof ScopedCancellationException;
         boolean result = false;
         if (isSameType) {
            ScopedCancellationException other = (ScopedCancellationException)that;
            boolean matches;
            if (ParcelUtils.equalsNullable(other.getMessage(), this.getMessage()) && ParcelUtils.equalsNullable(other.reason, this.reason) && ParcelUtils.equalsNullable(other.getCause(), this.getCause())) {
               matches = true;
            } else {
               matches = false;
            }

            if (matches) {
               result = true;
            }
         }

         return result;
      }
   }

   public final int hashCode() {
      int result = 0;
      String msg = this.getMessage();
      // hashCode needs a non-null message and reason; a null reason throws NullPointerException
      // below.
      ParcelUtils.checkNotNullNoMessage(msg);
      int messageHash = msg.hashCode();
      int reasonHash = this.reason.hashCode();
      // Message hash 1 and reason hash 2 give 31 * (2 + 31) = 1023, and a cause's hash is then
      // added.
      result = 31 * (reasonHash + messageHash * 31);
      Throwable cause = this.getCause();
      if (cause != null) {
         result += cause.hashCode();
      }

      return result;
   }

   public final String toString() {
      StringBuilder message = new StringBuilder();
      String superMessage = super.toString();
      StringHelpers.appendTextThenText(message, superMessage, -3986051773233205L);
      BooleanResultBase reason = this.reason;
      message.append(reason);
      return message.toString();
   }
}
