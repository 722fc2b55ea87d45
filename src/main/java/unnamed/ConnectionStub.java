package unnamed;

import android.content.Context;

import java.util.Set;

/**
 * connection and listener are used without null checks, so both must be set before any callback
 * arrives.
 */
public final class ConnectionStub extends RemoteServiceStub implements ConnectionCallbacks, ConnectionFailedListener
{
	public final Set scopes;
	public final AdSession options;
	public final Context context;
	public final DispatchHandler config;
	public final ClientBuilder factory;
	public ResponseCallback connection;
	public AnalyticsTracker listener;
	public static final ClientBuilder DEFAULT_FACTORY = SignInDefaults.CLIENT_FACTORY;

	public ConnectionStub(Context context, DispatchHandler config, AdSession options)
	{
		super(0);
		String descriptor = StringDecoder.decode(-2372003063396405L);
		// Attaching the interface lets queryLocalInterface with this descriptor return this same
		// object within the process.
		this.attachInterface(this, descriptor);
		this.context = context;
		this.config = config;
		StringDecoder.decode(-2354226193758261L);
		this.options = options;
		// The cast requires options.keySize to hold a Set.
		this.scopes = (Set)options.keySize;
		this.factory = DEFAULT_FACTORY;
	}

	@Override
	public final void onConnectionSuspended(int cause)
	{
		this.connection.disconnect();
	}

	@Override
	public final void onConnectionFailed(SourceRef result)
	{
		this.listener.notifyFailure(result);
	}

	@Override
	public final void onConnected()
	{
		// On connect, this stub is handed to the connection, which sends the stub's binder along
		// with the request.
		this.connection.onResponse(this);
	}
}
