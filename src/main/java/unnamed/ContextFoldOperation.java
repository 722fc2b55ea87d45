package unnamed;

/**
 * Counts context elements. The count grows by one for each element that is the same instance
 * stored in $context. It drops to Integer.MIN_VALUE on any mismatch.
 */
public final class ContextFoldOperation extends ArityFunction implements CoroutineFunction {
    public final ContextMap $context;

    public ContextFoldOperation(ContextMap contextMap) {
        super(2);
        this.$context = contextMap;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        int count = ((Number) obj).intValue();
        ContextElement element = (ContextElement) obj2;
        ContextKey key = element.getKey();
        ContextElement current = this.$context.entries.get(key);
        // For the KIND_7 key, walks up through CompletionContinuation parents. The walk must reach
        // the handle stored in the context, otherwise IllegalStateException. The count only grows
        // when that stored handle is non-null.
        if (key == SecurityHelper.KIND_7) {
            TaskHandle expected = (TaskHandle) current;
            StringDecoder.decode(-4401954931341365L);
            TaskHandle walker = (TaskHandle) element;
            // walk up the parents until a non-scope handle or the expected one is reached
            while (true) {
                if (walker == null) {
                    walker = null;
                    break;
                }
                if (walker == expected || !(walker instanceof CompletionContinuation)) {
                    break;
                }
                walker = walker.getParent();
            }
            if (walker != expected) {
                throw new IllegalStateException((StringDecoder.decode(-4400563361937461L) + walker + StringDecoder.decode(-4400387268278325L) + expected + StringDecoder.decode(-4400477462591541L)).toString());
            }
            return expected != null ? count + 1 : count;
        }
        if (element != current) {
            // After this the count stays negative even if later elements match, e.g. one match
            // gives MIN_VALUE + 1.
            count = Integer.MIN_VALUE;
        } else {
            count++;
        }
        return count;
    }
}
