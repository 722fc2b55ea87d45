package unnamed;

import android.os.IBinder;

// Proxy for a remote service reached through an IBinder.
public final class RemoteServiceProxy extends BinderProxy2
{
	/**
	 * Binder, service name and flags are handed to BinderProxy2 unchanged.
	 */
	public RemoteServiceProxy(IBinder binder, String serviceName, int flags)
	{
		super(binder, serviceName, flags);
	}
}
