package unnamed;

import java.io.Serializable;

/** Marks a callable reference bound to no receiver. */
public final class CallableRef implements Serializable {
    public static final Object NO_RECEIVER = new CallableRef();

    private CallableRef() {
    }
}
