/*
 * Resolves an AdInfoHolder for a named adapter, with behaviour fixed at construction by mode. Mode
 * 0 owns a private HashMap and, under this object's lock, builds one holder per name from the
 * loader's adapter and a fresh AdEventForwarder2, returning the cached holder on later calls. Mode
 * 1 builds a new holder on every call around an RtbAdapterService. That service comes from the
 * loader or from the registry's entries, depending on the rtb option, and the method returns null
 * when none is found.
 */
package unnamed;

import android.os.RemoteException;

import java.util.HashMap;
import java.util.concurrent.ConcurrentHashMap;

import org.json.JSONObject;

public final class SignalFetcher implements FetchSource {
   /**
    * Holds a HashMap in mode 0 and the CallbackRegistry2 in mode 1; resolveAdapter casts it
    * according to mode.
    */
   public final Object store;
   public final int mode;
   public final AdapterLoader source;

   @Override
   public final AdInfoHolder resolveAdapter(String name, JSONObject config) throws WrappedException {
      Object holder;
      switch(this.mode) {
      case 0:
         synchronized(this) {
            holder = (AdInfoHolder)((HashMap)this.store).get(name);
            if(holder == null) {
               RemoteFlag adapter = this.source.createAdapter(name, config);
               AdEventForwarder2 forwarder = new AdEventForwarder2();
               holder = new AdInfoHolder(adapter, forwarder, name);
               ((HashMap)this.store).put(name, holder);
            }
            // This break leaves the switch, so mode 0 never reaches the default branch.
            break;
         }
      default:
         ConfigFlag rtbFlag = AppConfig.rtbFlag;
         SharedDefaults defaults = SharedDefaults.INSTANCE;
         RtbAdapterService adapterService;
         if(((Boolean)defaults.options.get(rtbFlag)).booleanValue()) {
            try {
               if (false) {
                  throw (RemoteException) null;
               }
               adapterService = this.source.getOrCacheAdapter(name);
            } catch (RemoteException e) {
               // A RemoteException from the loader is logged and treated as no adapter, which
               // yields a null holder.
               StringDecoder.decode(-644193554790453L);
               Logger2.logErrorMarker();
               adapterService = null;
            }
         } else {
            ConcurrentHashMap entries = ((CallbackRegistry2)this.store).entries;
            // Without the rtb option only services already in the registry are used; an unknown
            // name gives null.
            if(entries.containsKey(name)) {
               adapterService = (RtbAdapterService)entries.get(name);
            } else {
               adapterService = null;
            }
         }

         if(adapterService != null) {
            ForwardingAdListener listener = new ForwardingAdListener();
            // Mode 1 does not cache, so two calls for the same name give distinct holders, each
            // with its own ForwardingAdListener.
            holder = new AdInfoHolder(adapterService, listener, name);
         } else {
            holder = null;
         }
      }

      return (AdInfoHolder)holder;
   }

   public SignalFetcher(CallbackRegistry2 registry, AdapterLoader source) {
      this.mode = 1;
      this.store = registry;
      this.source = source;
   }

   public SignalFetcher(AdapterLoader source) {
      this.mode = 0;
      HashMap cache = new HashMap();
      this.store = cache;
      this.source = source;
   }
}
