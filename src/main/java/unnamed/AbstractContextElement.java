/*
 * Base class for a context element stored under SecurityHelper.KIND_2 that runs blocks through the
 * subclass's dispatch method. get and minusKey accept either that plain key, compared by identity,
 * or a PolymorphicKey. A PolymorphicKey matches when it is the element's own key or has it as
 * baseKey, and its safeCast then decides whether the element is returned or removed.
 * isDispatchNeeded is false only for ImmediateDispatcher instances.
 */
package unnamed;

public abstract class AbstractContextElement extends KeyedContextElement implements ConstraintListener {
    public static final PolymorphicKey key = new PolymorphicKey(SecurityHelper.KIND_2, DispatcherKeyCaster.INSTANCE);

    public AbstractContextElement() {
        super(SecurityHelper.KIND_2);
    }

    public abstract void dispatch(CoroutineContext context, Runnable block);

    public void dispatchChecked(CoroutineContext context, Runnable runnable) {
        dispatch(context, runnable);
    }

    public boolean isDispatchNeeded() {
        return !(this instanceof ImmediateDispatcher);
    }

    @Override
    public String toString() {
        return getClass().getSimpleName() + '@' + AudioUtil.hexAddress(this);
    }

    @Override
    public final ContextElement get(ContextKey key) {
        ParcelUtils.checkNotNullWithCaller(key, StringDecoder.decode(-4963929927186485L));
        // A plain key matches only when it is the very SecurityHelper.KIND_2 object; the result is
        // this element or null, with no cast applied.
        if (!(key instanceof PolymorphicKey)) {
            if (SecurityHelper.KIND_2 == key) {
                StringDecoder.decode(-4963947107055669L);
                return this;
            }
            return null;
        }

        PolymorphicKey abstractCoroutineContextKey = (PolymorphicKey) key;
        ContextKey ownKey = getKey();
        ParcelUtils.checkNotNullWithCaller(ownKey, StringDecoder.decode(-4963624984508469L));
        if (ownKey != abstractCoroutineContextKey && abstractCoroutineContextKey.baseKey != ownKey) {
            return null;
        }
        StringDecoder.decode(-4963590624770101L);
        // Even a matching key yields null here when its safeCast rejects this element.
        return (ContextElement) abstractCoroutineContextKey.safeCast.invoke(this);
    }

    @Override
    public final CoroutineContext minusKey(ContextKey key) {
        ParcelUtils.checkNotNullWithCaller(key, StringDecoder.decode(-4962126040922165L));
        if (!(key instanceof PolymorphicKey)) {
            if (SecurityHelper.KIND_2 == key) {
                return EmptyContext.INSTANCE;
            }
            return this;
        }

        PolymorphicKey abstractCoroutineContextKey = (PolymorphicKey) key;
        ContextKey ownKey = getKey();
        ParcelUtils.checkNotNullWithCaller(ownKey, StringDecoder.decode(-4963624984508469L));
        if (ownKey == abstractCoroutineContextKey || abstractCoroutineContextKey.baseKey == ownKey) {
            StringDecoder.decode(-4963590624770101L);
            // The element is dropped only if the key matches and safeCast accepts it; otherwise
            // the context comes back unchanged as this element.
            if (((ContextElement) abstractCoroutineContextKey.safeCast.invoke(this)) != null) {
                return EmptyContext.INSTANCE;
            }
        }
        return this;
    }
}
