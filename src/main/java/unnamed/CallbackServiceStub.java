package unnamed;

/** Server side of {@link CallbackService}; subclasses answer its raw transactions. */
public abstract class CallbackServiceStub extends BinderBase implements CallbackService {
    /** Version of the interface this stub serves. */
    public static final int id = 1;

    public CallbackServiceStub() {
        super(StringDecoder.decode(-2064178462324789L));
    }
}
