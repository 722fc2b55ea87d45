/*
 * Resolves mediation adapters through the ConfigService held in the SignalsManager's atomic
 * reference and records them in a shared ServiceRegistry. getOrCacheAdapter fetches an adapter's
 * service and stores its adapter and SDK versions once per name. createAdapter builds an adapter
 * instance, using built-in wrappers for two names and config-provided ones otherwise, and
 * registers the result. Both methods fail with RemoteException, wrapped in createAdapter, when the
 * config service is not set.
 */
package unnamed;

import android.os.RemoteException;

import com.google.ads.mediation.admob.AdMobAdapter;
import com.google.android.gms.internal.ads.zzbry;

import java.util.concurrent.atomic.AtomicReference;

import org.json.JSONException;
import org.json.JSONObject;

// Looks up and creates mediation adapters and records them in the registry
public final class AdapterLoader implements RtbProvider {
	public final SignalsManager signals;
	public final ServiceRegistry registry;

	public AdapterLoader(SignalsManager signals, ServiceRegistry registry) {
		this.signals = signals;
		this.registry = registry;
	}

	// Gets the service of the given adapter, recording its versions the first time
	public final RtbAdapterService getOrCacheAdapter(String adapter) throws RemoteException {
		// The reference may still be empty; the service is read again on every call.
		ConfigService config = (ConfigService) ((AtomicReference) signals.reference).get();
		if (config == null) {
			Logger2.logWarn(StringDecoder.decode(-570423196514357L));
			throw new RemoteException();
		}
		RtbAdapterService info = config.getInfo(adapter);

		// Locking the registry makes the check and the put one step, so concurrent calls for one
		// name add a single entry.
		synchronized (registry) {
			if (!registry.entries.containsKey(adapter)) {
				VersionTriple remoteVersion;
				VersionTriple sdk;
				try {
					remoteVersion = info.getAdapterVersion();
					sdk = info.getSdkVersion();
				} catch (Throwable throwable) {
					// Without versions the adapter is returned unregistered
					return info;
				}
				// The first call for a name stores its two version triples; later calls find the
				// key and skip the version queries.
				ServiceEntry refreshConfig = new ServiceEntry(adapter, remoteVersion, sdk, true);
				registry.entries.put(adapter, refreshConfig);
			}
		}
		return info;
	}

	// Creates an instance of the given adapter
	public final RemoteFlag createAdapter(String adapter, JSONObject adInfo)
	  throws WrappedException {
		RemoteFlag remote;
		try {
			AdapterInterface adapterInterface;
			if (StringDecoder.decode(-570577815337013L).equals(adapter)) {
				AdMobAdapter adMobAdapter = new AdMobAdapter();
				adapterInterface = new AdapterStub(adMobAdapter);
			} else if (StringDecoder.decode(-570217038084149L).equals(adapter)) {
	  			zzbry adMobCustomEvent = new zzbry();
				adapterInterface = new AdapterStub(adMobCustomEvent);
			} else {
				ConfigService config = (ConfigService) ((AtomicReference) signals.reference).get();
				if (config == null) {
					Logger2.logWarn(StringDecoder.decode(-570423196514357L));
					throw new RemoteException();
				}
				// For these two adapter names the concrete adapter depends on a format field in
				// adInfo. Allowed formats map to one fixed name, enabled formats are used
				// directly, and all others fall back to a second fixed name.
				if (StringDecoder.decode(-568799698876469L).equals(adapter)
				  || StringDecoder.decode(-568542000838709L)
				  .equals(adapter)) {
					try {
						String format = adInfo.getString(StringDecoder.decode(-569332274821173L));
						if (config.isAllowed(format)) {
							adapterInterface = config.getStatus(StringDecoder.decode(-569379519461429L));
						} else if (config.isEnabled(format)) {
							adapterInterface = config.getStatus(format);
						} else {
							adapterInterface = config.getStatus(StringDecoder.decode(-569121821423669L));
						}
					} catch (JSONException e) {
					    StringDecoder.decode(-567713072150581L);
						Logger2.logErrorMarker();
						// Without a readable format field, the adapter name itself is looked up.
						adapterInterface = config.getStatus(adapter);
					}
				} else {
					adapterInterface = config.getStatus(adapter);
				}
			}
			remote = new RemoteFlag(adapterInterface);
		} catch (Throwable throwable) {
			// A failure can be recorded as a null entry so the registry still lists the adapter;
			// the cause is always rethrown wrapped.
			if ((Boolean) FlagRegistry.instance.values.read(AppConfig.registerFailedAdapters)) {
				registry.register(adapter, null);
			}
			throw new WrappedException(throwable);
		}
		registry.register(adapter, remote);
		return remote;
	}
}
