/*
 * Wraps each emitted value, paired with a fixed offset, into an IndexedValue and passes it to the
 * wrapped flow. It then yields so that other work on the same dispatcher can run before the next
 * value. emit is a hand-written suspend state machine with three labels. Label 0 forwards the
 * value, label 1 resumes after the forward suspended, and label 2 resumes after the yield. The
 * yield drives DispatchedContinuation's dispatch through its cachedResult and state fields.
 */
package unnamed;

public final class TransformingCollector implements FlowCollector {
   public final Flow2 flow;
   public final int offset;

   public TransformingCollector(Flow2 flow, int offset) {
      this.flow = flow;
      this.offset = offset;
   }

   @Override
   public final Object emit(Object value, Continuation continuation) {
      EmitContinuation emitContinuation;
      resolve: {
         if (continuation instanceof EmitContinuation) {
            emitContinuation = (EmitContinuation)continuation;
            int label = emitContinuation.label;
            // A set top bit marks a frame that this method created and is now resuming, and
            // clearing the bit restores the real label. For example, 0x80000001 resumes at label
            // 1. Any other continuation gets a fresh frame.
            if ((label & Integer.MIN_VALUE) != 0) {
               emitContinuation.label = label - Integer.MIN_VALUE;
               break resolve;
            }
         }

         emitContinuation = new EmitContinuation(this, continuation);
      }

      Object result = emitContinuation.result;
      Object suspended = CoroutineSingletons.SUSPENDED;
      switch(emitContinuation.label) {
         case 0:
            MiscUtils.throwIfFailure(result);
            IndexedValue indexed = new IndexedValue(this.offset, value);
            // The label advances before collect, so if collect suspends, the frame later resumes
            // at case 1 and rethrows any stored failure there.
            emitContinuation.label = 1;
            if (this.flow.collect(emitContinuation, indexed) == suspended) {
               return suspended;
            }
            break;
         case 1:
            MiscUtils.throwIfFailure(result);
            break;
         case 2:
            MiscUtils.throwIfFailure(result);
            return UnitValue.INSTANCE;
         default:
            throw new IllegalStateException(StringDecoder.decode(-4426152777087029L));
      }

      // yield: re-dispatch this coroutine before returning
      emitContinuation.label = 2;
      // Label 2 is already set, so a suspended yield resumes at case 2 and returns Unit.
      CoroutineContext context = emitContinuation.getContext();
      AudioUtil.ensureContext(context);
      Continuation intercepted = (Continuation) ApkSignatureVerifier.resolveContinuation(emitContinuation);
      // Without a DispatchedContinuation there is nothing to yield through, and emit returns Unit
      // at once.
      DispatchedContinuation dispatched = intercepted instanceof DispatchedContinuation ? (DispatchedContinuation) intercepted : null;
      Object resumed;
      if (dispatched != null) {
         AbstractContextElement dispatcher = dispatched.dispatcher;
         if (dispatcher.isDispatchNeeded()) {
            dispatched.cachedResult = UnitValue.INSTANCE;
            dispatched.state = 1;
            dispatcher.dispatchChecked(context, dispatched);
            resumed = suspended;
         } else {
            // dispatchChecked either sets the marker's flag or leaves it unset. If the flag stays
            // unset, the task was handed off and emit suspends. If it is set, the yield is
            // finished on this thread's event loop below.
            DispatchMarker marker = new DispatchMarker(DispatchMarker.KEY);
            CoroutineContext newContext = context.plus(marker);
            dispatched.cachedResult = UnitValue.INSTANCE;
            dispatched.state = 1;
            dispatcher.dispatchChecked(newContext, dispatched);
            if (marker.dispatched) {
               Token undefined = CoroutineConstants.UNDEFINED;
               EventLoop eventLoop = EventLoopHolder.getEventLoop();
               TaskQueue queue = eventLoop.queue;
               // With no queued unconfined work there is nothing to yield to, so emit carries on
               // with Unit without suspending.
               if ((queue != null ? queue.isEmpty() : true)) {
                  resumed = UnitValue.INSTANCE;
               } else if (eventLoop.isUnconfinedLoopActive()) {
                  dispatched.cachedResult = UnitValue.INSTANCE;
                  dispatched.state = 1;
                  eventLoop.dispatchUnconfined(dispatched);
                  resumed = suspended;
               } else {
                  // Otherwise the task runs right here with the loop's use count raised, and
                  // queued events are drained afterwards. The count is lowered on every way out.
                  eventLoop.incrementUseCount(true);

                  try {
                     dispatched.run();

                     while(eventLoop.processUnconfinedEvent()) {
                     }
                  } catch (Throwable e) {
                     try {
                        dispatched.handleFatalException(e, null);
                     } catch (Throwable fatal) {
                        eventLoop.decrementUseCount(true);
                        throw fatal;
                     }
                  }

                  eventLoop.decrementUseCount(true);
                  resumed = UnitValue.INSTANCE;
               }
            } else {
               resumed = suspended;
            }
         }
      } else {
         resumed = UnitValue.INSTANCE;
      }

      Object suspendedMarker = CoroutineSingletons.SUSPENDED;
      // A suspended result passes the frame to releaseContinuation before SUSPENDED is returned.
      if (resumed == suspendedMarker) {
         AudioUtil.releaseContinuation(emitContinuation);
      }

      if ((resumed != suspendedMarker ? UnitValue.INSTANCE : resumed) == suspended) {
         return suspended;
      }

      return UnitValue.INSTANCE;
   }
}
