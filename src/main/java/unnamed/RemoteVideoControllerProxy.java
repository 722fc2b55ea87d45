package unnamed;

import android.os.IBinder;

/** Client side of {@link RemoteVideoController}. */
public final class RemoteVideoControllerProxy extends BinderProxy2 implements RemoteVideoController {
    public RemoteVideoControllerProxy(IBinder binder) {
        super(binder, StringDecoder.decode(-1744937838180405L), 2);
    }
}
