/*
 * Reads and sets an enabled flag through a delegate, wrapping any Throwable the delegate throws,
 * errors included, in WrappedException.
 */
package unnamed;

public final class RemoteFlag {
   public final AdapterInterface delegate;

   public RemoteFlag(AdapterInterface delegate) {
      this.delegate = delegate;
   }

   public final boolean isEnabled() throws WrappedException {
      try {
         boolean enabled = delegate.isEnabled();
         return enabled;
      } catch (Throwable c) {
         throw new WrappedException(c);
      }
   }

   public final void setEnabled(boolean enabled) throws WrappedException {
      try {
         delegate.setEnabled(enabled);
      } catch (Throwable c) {
         throw new WrappedException(c);
      }
   }
}
