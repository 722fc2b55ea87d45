/*
 * Builds the providers collection once at class load from a fixed array holding one
 * DefaultProvider, passed through ProviderUtils.collectAll and ProviderUtils.unmodifiable.
 */
package unnamed;

import java.util.Arrays;
import java.util.Collection;
import java.util.Iterator;
import java.util.ServiceConfigurationError;

public abstract class ServiceRegistry2 {

    public static final Collection providers;


   static {
      Iterator iterator;
      try {
         iterator = Arrays.asList(new Provider[]{new DefaultProvider()}).iterator();
      } catch (Throwable e) {
         // Failures in that build surface as ServiceConfigurationError and make class
         // initialization fail.
         throw new ServiceConfigurationError(e.getMessage(), e);
      }

      providers = ProviderUtils.unmodifiable(ProviderUtils.collectAll(iterator));
   }
}
