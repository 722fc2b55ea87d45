/*
 * Abstract binder service base with a static asInterface that turns an IBinder into an
 * IRemoteInterface.
 */
package unnamed;

import android.os.IBinder;
import android.os.IInterface;

public abstract class RemoteStub3 extends BinderBase implements IRemoteInterface {
    /**
     * A null binder gives null. A local object implementing IRemoteInterface is returned directly,
     * skipping transactions, and any other binder is wrapped in a RemoteProxy2.
     */
    public static IRemoteInterface asInterface(IBinder binder) {
        if (binder == null) {
            return null;
        }

        IInterface iInterface = binder.queryLocalInterface(StringDecoder.decode(-2393164367263797L));
        if (iInterface instanceof IRemoteInterface) {
            return (IRemoteInterface) iInterface;
        }

        return new RemoteProxy2(binder, StringDecoder.decode(-2393447835105333L), 2);
    }

    protected RemoteStub3() {
        super(null);
    }
}
