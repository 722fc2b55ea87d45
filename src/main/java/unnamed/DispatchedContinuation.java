/*
 * Wraps a continuation together with the dispatcher that decides where it resumes. resumeWith
 * takes one of three paths: it stores the result in cachedResult and hands this object to the
 * dispatcher, queues it on the current thread's unconfined event loop, or resumes the delegate
 * directly on this thread with the delegate's thread context installed. takeState later gives the
 * cached result to the dispatched task once and resets it to UNDEFINED. cachedResult and state are
 * therefore shared between the resume path and the later run.
 */
package unnamed;

import java.util.concurrent.CancellationException;
import java.util.concurrent.atomic.AtomicReferenceFieldUpdater;

public final class DispatchedContinuation extends DispatchedTaskBase implements StackFrame, Continuation {
   /**
    * newUpdater requires the named field to be a volatile Object field declared in this class, or
    * class initialization fails.
    */
   public static final AtomicReferenceFieldUpdater reusableUpdater = AtomicReferenceFieldUpdater.newUpdater(DispatchedContinuation.class, Object.class, StringDecoder.decode(-4414646559701045L));
   private volatile Object _reusableCancellableContinuation;
   public final AbstractContextElement dispatcher;
   public final InterceptedContinuation delegate;
   public Object cachedResult;
   public final Object contextCopy;

   public DispatchedContinuation(AbstractContextElement dispatcher, InterceptedContinuation delegate) {
      super(-1);
      this.dispatcher = dispatcher;
      this.delegate = delegate;
      this.cachedResult = CoroutineConstants.UNDEFINED;
      // Computed once from the delegate's context and reinstalled through updateThreadContext on
      // every direct resume.
      this.contextCopy = ThreadContextUtils.createContextCopy(delegate.getContext());
   }

   @Override
   public final void onCancellation(Object state, CancellationException cause) {
      // Only a KeyedPair state carries a cancellation handler, and its value is invoked with the
      // cause. All other states are ignored.
      if (state instanceof KeyedPair) {
         ((KeyedPair)state).value.invoke(cause);
      }

   }

   @Override
   public final Continuation getDelegate() {
      return this;
   }

   @Override
   public final Object takeState() {
      // Reading resets the cache to UNDEFINED, so a stored result is consumed once and a second
      // call returns UNDEFINED.
      Object state = this.cachedResult;
      this.cachedResult = CoroutineConstants.UNDEFINED;
      return state;
   }

   @Override
   public final StackFrame getCallerFrame() {
      InterceptedContinuation delegate = this.delegate;
      return delegate == null ? null : delegate;
   }

   @Override
   public final CoroutineContext getContext() {
      return this.delegate.getContext();
   }

   @Override
   public final void resumeWith(Object value) {
      Continuation continuation = this.delegate;
      CoroutineContext context = continuation.getContext();
      Throwable failure = ResultBox.getThrowable(value);
      // A failed result is boxed as HandledFailure with its flag false, while a success passes the
      // raw value.
      Object result = failure == null ? value : new HandledFailure(failure, false);
      AbstractContextElement dispatcher = this.dispatcher;
      if (dispatcher.isDispatchNeeded()) {
         this.cachedResult = result;
         this.state = 0;
         dispatcher.dispatch(context, this);
      } else {
         EventLoop eventLoop = EventLoopHolder.getEventLoop();
         if (eventLoop.isUnconfinedLoopActive()) {
            this.cachedResult = result;
            this.state = 0;
            eventLoop.dispatchUnconfined(this);
         } else {
            // The use count raised here is lowered on every way out: after normal completion, and
            // before the rethrow if handleFatalException itself fails.
            eventLoop.incrementUseCount(true);

            try {
               CoroutineContext next = continuation.getContext();
               Object oldValue = ThreadContextUtils.updateThreadContext(next, this.contextCopy);
               try {
                  continuation.resumeWith(value);
               } finally {
                  // The previous thread context is restored even if the delegate throws.
                  ThreadContextUtils.restoreThreadContext(next, oldValue);
               }

               // Drains the unconfined events queued while the delegate ran, until
               // processUnconfinedEvent reports none left.
               while(eventLoop.processUnconfinedEvent()) {
               }
            } catch (Throwable e) {
               try {
                  this.handleFatalException(e, null);
               } catch (Throwable fatal) {
                  eventLoop.decrementUseCount(true);
                  throw fatal;
               }
            }

            eventLoop.decrementUseCount(true);
         }
      }
   }

   @Override
   public final String toString() {
      return StringDecoder.decode(-4415080351397941L) + this.dispatcher + StringDecoder.decode(-4414633674799157L) + AudioUtil.describe(this.delegate) + "]";
   }
}
