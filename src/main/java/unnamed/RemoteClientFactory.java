/*
 * Offers three ways to obtain an ad service as ServiceLocator overrides. createFallback loads a
 * binder by a decoded key through SharedHelpers, asks it through SessionProxy3 to create an
 * adapter binder, and wraps the result. createFromBinder asks a given AdRequestService for a
 * native ad. createDefault reports an ad event and returns a no-op service. The remote creation
 * calls receive the context, client name and parameters given at construction.
 */
package unnamed;

import android.content.Context;
import android.os.IBinder;
import android.os.IInterface;
import android.os.RemoteException;

public final class RemoteClientFactory extends ServiceLocator {

	public final Context context;

	public final String name;

	public final AdapterCreatorStub params;


	public RemoteClientFactory(Context context, String clientName, AdapterCreatorStub params) {

		this.context = context;

		this.name = clientName;

		this.params = params;

	}

	@Override
	public final Object createFallback() {
		ObjectWrapper wrapper = new ObjectWrapper(this.context);
		try {

			String loadKey = StringDecoder.decode(-2462682707916853L);

			SessionProxy3 proxy;

			// Any exception while getting the binder, runtime ones included, is rewrapped as
			// RemoteLoadException, so the outer handler logs it and the method returns null.
			try {

				IBinder bin = SharedHelpers.getSharedInstance(this.context)
						.instantiateBinder(loadKey);

				if (bin == null) {

					proxy = null;

				} else {

					IInterface localBinder = bin.queryLocalInterface(StringDecoder.decode(-2461828009424949L));

					// A binder hosted in this process hands back its local SessionProxy3 directly;
					// otherwise a new proxy wraps the remote binder.
					if (localBinder instanceof SessionProxy3) {

						proxy = (SessionProxy3) localBinder;

					} else {

						proxy = new SessionProxy3(bin, StringDecoder.decode(-2449638892238901L), 2);

					}

				}

			} catch (Exception e) {
				// any failure while loading the binder is reported as a load failure
				throw new RemoteLoadException(e);
			}

            // A missing loader binder or a missing adapter binder yields null rather than an
            // exception.
            if (proxy == null) {

                return null;

            }

            IBinder bin = proxy.transactCreateAdapter(wrapper, this.name, this.params);


            if (bin == null) {

                return null;

            }

            IInterface localAdapterBinder = (bin
                    .queryLocalInterface(StringDecoder.decode(-2462412124977205L)));

            // As with the loader, a local IAdService is returned directly, and a remote one is
            // wrapped in ServiceBinderProxy2.
            if (localAdapterBinder instanceof IAdService) {

                return (IAdService) localAdapterBinder;

            }

            return new ServiceBinderProxy2(bin);

		} catch (RemoteLoadException e1) {
			// Load and remote failures are logged as warnings with the same message, then fall
			// through to return null.
			Logger2.logWarnException(StringDecoder.decode(-2461037735442485L), e1);
		} catch (RemoteException e2) {
			Logger2.logWarnException(StringDecoder.decode(-2461037735442485L), e2);
		}

		return null;
    }

    @Override
    public final Object createFromBinder(AdRequestService creator) {

		return creator.createNativeAd(new ObjectWrapper(this.context), this.name, this.params, 243799000);

	}

    @Override
    public final Object createDefault() {

			String key = StringDecoder.decode(-1705673247160373L);

			// The event is sent before returning, so each use of the default path is reported.
			AdSession.sendAdEvent(this.context, key);


        return new NoOpAdService();
    }

}
