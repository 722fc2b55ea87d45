/*
 * wrap returns a Wrapper3 unchanged and otherwise wraps the future in a ForwardingFuture, so
 * wrapping twice never nests.
 */
package unnamed;

public abstract class Wrapper3 extends ListenableTask implements ImmediateFuture, TransformFuture, TransformedResult, MappedFuture, AsyncFuture, AdFuture {
   public static Wrapper3 wrap(ListenableFuture future){
      if(future instanceof Wrapper3){
         return (Wrapper3)future;
      } else{
         ForwardingFuture wrapper=new ForwardingFuture(future);
         return wrapper;
      }
   }
}
