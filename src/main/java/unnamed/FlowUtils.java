/*
 * Suspending helpers that collect a Flow as resumable state machines. Each method reuses the
 * continuation it is handed when that continuation is its own type and marked for resume;
 * otherwise it wraps it in a new one. It stores its locals there, sets label 1 and calls
 * flow.collect. If collect returns SUSPENDED, that marker goes back to the caller, and a later
 * resume re-enters at label 1 to finish. first and single read what an EmitAdapter left in a
 * ValueWrapper2 holder, while collectOrThrow decides whether a failure is returned or thrown.
 */
package unnamed;

import java.io.Serializable;
import java.util.NoSuchElementException;
import java.util.concurrent.CancellationException;

public abstract class FlowUtils 
{
	public static final int NONE;

	static
	{
		NONE = 0;
		// The decoded value is discarded, so only the call made during class initialization
		// matters.
		StringDecoder.decode( -4396212560066613L);
	}
	
	// Returns the upstream failure, or null when collection completed.
	public static final Serializable collectOrThrow(Flow flow, FlowCollector collector, InterceptedContinuation continuation )
	{
		CollectOrThrowContinuation state;
		// A continuation of this method's own type with the sign bit of its label set is a resume;
		// any other continuation is wrapped fresh, so its state starts at label 0.
		resolveState: 
		{
			if (continuation instanceof CollectOrThrowContinuation) 
			{
				CollectOrThrowContinuation existing = (CollectOrThrowContinuation) continuation;
				int label = existing.label;
				
				// Clearing the bit restores the saved label: Integer.MIN_VALUE + 1 (-2147483647)
				// minus Integer.MIN_VALUE gives 1.
				if ((label & Integer.MIN_VALUE) != 0) 
				{
					existing.label = label - Integer.MIN_VALUE;
					state = existing;
					break resolveState;
				}
			}

			state = new CollectOrThrowContinuation(continuation);
		}

		Object result = state.result;
		Object suspended = CoroutineSingletons.SUSPENDED;
		
		ValueWrapper2 holder;
		Throwable failure;
		
		// Label 0 is the first entry and label 1 the resume after collect suspended; any other
		// label throws.
		switch (state.label) 
		{
			case 0:
				// On first entry a failure carried in result is thrown before collection starts.
				MiscUtils.throwIfFailure(result);
				holder = new ValueWrapper2();

				try 
				{
					// The emitter shares the holder so it can record a failure from the downstream
					// collector; the holder is saved in the state before label 1 so a resume can
					// find it.
					FlowEmitter emitter = new FlowEmitter(collector, holder, 0);
					state.holder = holder;
					state.label = 1;
					result = flow.collect((FlowCollector) emitter, (Continuation) state);
					if (result == suspended) 
					{
						return (Serializable) suspended;
					}
					// Null means collection finished without a failure.
					return null;
				} 
				catch (Throwable error) 
				{
					failure = error;
				}
				break;
			
			case 1:
				holder = state.holder;
				
				try
				{
					// On resume, result carries the outcome of the suspended collect, and a
					// failure there is caught below like one thrown directly.
					MiscUtils.throwIfFailure(result);
					return null;
				} 
				catch (Throwable error) 
				{
					failure = error;
				}
				break;
			
			default:
				throw new IllegalStateException( StringDecoder.decode( -4367831416174645L));
				
		} 

		// Any failure the emitter recorded from the collector, or null.
		Throwable collectorFailure = (Throwable) holder.value;
		
		// When the failure is the one the emitter recorded, or it is the job's own cancellation,
		// it skips to the plain rethrow at the end.
		if (collectorFailure == null || !collectorFailure.equals(failure)) 
		{
			// The Job, if any, is looked up in the continuation's context under
			// SecurityHelper.KIND_7.
			Job job = (Job) state.getContext().get(SecurityHelper.KIND_7); 
			CancellationException cancellation;

			// A failure that is the job's own cancellation is rethrown as is
			if (job == null || !job.isCancelled() || (cancellation = job.getCancellationException()) == null || !cancellation.equals(failure)) 
			{
				// An upstream failure with no collector failure is returned to the caller rather
				// than thrown.
				if (collectorFailure == null) 
				{
					return failure;
				}

				// With both failures present, a CancellationException is suppressed into the
				// collector failure, which is thrown; any other failure is thrown with the
				// collector failure suppressed into it.
				if (failure instanceof CancellationException) 
				{
					SharedHelpers.addSuppressed(collectorFailure, failure);
					throw rethrow(collectorFailure);
				} 
				else 
				{
					SharedHelpers.addSuppressed(failure, collectorFailure);
					throw rethrow(failure);
				}
			}
		}

		throw rethrow(failure);
	}
	
	// Returns the value left by the emitter; throws if nothing was emitted.
	public static final Object first(Flow flow, Continuation continuation)
	{
		FirstContinuation state = null;
		resolveState:
		{
			if (continuation instanceof FirstContinuation)
			{
				state = (FirstContinuation) continuation;

				if ((state.label & Integer.MIN_VALUE) != 0)
				{
					state.label -= Integer.MIN_VALUE;
					break resolveState;

				}
			}

			state = new FirstContinuation(continuation);
		}

		EmitAdapter emitter;
		ValueWrapper2 holder;
		Object collected;

		Object result = state.result;
		Object suspended = CoroutineSingletons.SUSPENDED;
		switch (state.label)
		{
			case 0:
				MiscUtils.throwIfFailure(result);

				holder = new ValueWrapper2();
				// UNINITIALIZED marks that nothing was emitted, so an emitted null stays
				// distinguishable from an empty flow.
				holder.value = Placeholders.UNINITIALIZED;
				emitter = new EmitAdapter(holder, 0);

				try
				{
					state.holder = holder;
					state.emitter = emitter;
					state.label = 1;
					collected = flow.collect((FlowCollector) emitter, (Continuation) state);
					if (collected == suspended)
					{
						return suspended;

					}
				} catch (AbortFlowException abort)
				{
					// An AbortFlowException owned by this emitter ends collection normally and
					// falls through to read the holder; one owned by anything else is rethrown.
					if (abort.owner != emitter)
					{
						throw abort;

					}

				}
				break;

			case 1:
				emitter = state.emitter;
				holder = state.holder;

				try
				{
					// The resume path applies the same ownership test to a failure delivered
					// through result.
					MiscUtils.throwIfFailure(result);

				} catch (AbortFlowException abort)
				{
					if (abort.owner != emitter)
					{
						throw abort;

					}

				}
				break;

			default:
				throw new IllegalStateException(StringDecoder.decode( -4377379128473653L));

		}

		result = holder.value;
		// An empty flow leaves the marker in place and ends in NoSuchElementException.
		if (result == Placeholders.UNINITIALIZED)
		{
			throw new NoSuchElementException(StringDecoder.decode( -4377250279454773L));

		}
		else
		{
			return result;

		}
	}
	
	public static final void launchCollect(Flow flow, CoroutineScope scope)
	{
		// The collection runs in the coroutine launched in scope, not in the caller, which passes
		// null context and start.
		StringDecoder.launch( scope, (CoroutineContext) null, (CoroutineStart) null, (CoroutineFunction) (new CollectSuspend(flow, (Continuation) null)), 3);
	}
	
	// Returns the value left by the emitter; throws if nothing was emitted.
	public static final Object single(Flow flow, InterceptedContinuation continuation)
	{
		SingleContinuation state = null;
		resolveState:
		{
			if (continuation instanceof SingleContinuation)
			{
				state = (SingleContinuation) continuation;

				if ((state.label & Integer.MIN_VALUE) != 0)
				{
					state.label -= Integer.MIN_VALUE;
					break resolveState;

				}
			}

			state = new SingleContinuation(continuation);
		}

		EmitAdapter emitter;
		ValueWrapper2 holder;
		Object value;

		Object result = state.result;
		Object suspended = CoroutineSingletons.SUSPENDED;
		switch (state.label)
		{
			case 0:
				MiscUtils.throwIfFailure(result);

				holder = new ValueWrapper2();
				holder.value = Placeholders.UNINITIALIZED;
				// Unlike first, no AbortFlowException is caught here, so any abort thrown during
				// collection propagates.
				emitter = new EmitAdapter(holder, 1);

				// The holder is kept in the state's continuation field so the label 1 resume can
				// read it back.
				state.continuation = holder;
				state.label = 1;
				result = flow.collect((FlowCollector) emitter, (Continuation) state);
				if (result == suspended)
				{
					return suspended;

				}

				break;
			case 1:
				holder = state.continuation;
				MiscUtils.throwIfFailure(result);
				break;
			default:
				throw new IllegalStateException(StringDecoder.decode( -4379036985849909L));

		}

		value = holder.value;
		
		// If nothing was emitted the marker is still present, so a NoSuchElementException is
		// thrown instead of a value.
		if (value == Placeholders.UNINITIALIZED)
		{
			throw new NoSuchElementException(StringDecoder.decode( -4378976856307765L));

		}
		else
		{
			return value;

		}
	}

	// Throws any throwable without declaring it.
	private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T 
	{
		// The unchecked cast lets a checked Throwable escape with no throws clause, and the
		// RuntimeException return type lets callers write throw rethrow(...) as a terminating
		// statement.
		throw (T) thrown;
	}
}
