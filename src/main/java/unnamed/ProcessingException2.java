/*
 * Exception with a reason code and a cause; both constructors pass their arguments to
 * BaseException unchanged.
 */
package unnamed;

public final class ProcessingException2 extends BaseException{
   public ProcessingException2(int reasonCode, Exception e) {
       super(reasonCode, e);
   }

   public ProcessingException2(String message, Exception e, int reasonCode) {
       super(message, e, reasonCode);
   }
}
