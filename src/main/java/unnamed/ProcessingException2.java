package unnamed;

/**
 * Both constructors pass the int code and the cause straight to BaseException, and the second also
 * takes a message.
 */
public final class ProcessingException2 extends BaseException{
   public ProcessingException2(int i, Exception e) {
       super(i, e);
   }

   public ProcessingException2(String str, Exception e, int i) {
       super(str, e, i);
   }
}
