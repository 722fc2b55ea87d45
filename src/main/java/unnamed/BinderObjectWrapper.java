package unnamed;

/** An {@link ObjectWrapper} under the name some callers use. */
public final class BinderObjectWrapper extends ObjectWrapper {
    public BinderObjectWrapper(Object wrapped) {
        super(wrapped);
    }
}
