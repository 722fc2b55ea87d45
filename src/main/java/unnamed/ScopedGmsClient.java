/*
 * Base for a GMS client built from an AdSession. The constructor hands context, looper, service id
 * and the null-checked, wrapped callbacks to GmsClient, then keeps the session's scope set.
 * Requested scopes are exposed only when requiresAccountPermission reports true, and getAccount
 * always returns null.
 */
package unnamed;

import android.accounts.Account;
import android.content.Context;
import android.os.Looper;

import com.google.android.gms.common.api.Scope;

import java.util.Collections;
import java.util.Iterator;
import java.util.Set;

public abstract class ScopedGmsClient extends GmsClient implements Callback3 {
   public final Set scopes;

   public ScopedGmsClient(Context context, Looper looper, int serviceId, AdSession session, ConnectionCallbacks connectionCallbacks, ConnectionFailedListener failedListener) {
      super(context, looper, ClientBroker.forContext(context), PlayServicesUtil.INSTANCE, serviceId, new ServiceHolder2(ParcelUtils.checkNotNull(connectionCallbacks), 8), new SwitchHolder(ParcelUtils.checkNotNull(failedListener), 7), (String)session.tagSize);
      // The session's nonceSize supplies the Set and its tagSize the String passed up; the loop
      // casts each element to Scope as it walks the set.
      Set scopeSet = (Set)session.nonceSize;
      Iterator iterator = scopeSet.iterator();

      while(iterator.hasNext()) {
         if (!scopeSet.contains((Scope)iterator.next())) {
            throw new IllegalStateException(StringDecoder.decode(-2336780036601909L));
         }
      }

      this.scopes = scopeSet;
   }

   @Override
   public final Set getRequestedScopes() {
      return this.requiresAccountPermission() ? this.scopes : Collections.emptySet();
   }

   @Override
   public final Account getAccount() {
      return null;
   }

   @Override
   public final Set getScopes() {
      return this.scopes;
   }
}
