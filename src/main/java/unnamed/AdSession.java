/*
 * Holds ten untyped fields that each method casts to the type it needs, so the constructor chosen
 * decides which methods can work on an instance. Built empty, it collects key, nonce, IV and tag
 * sizes through validating setters and turns them into CipherParameters. Built with a session
 * factory, loader, label and executor, it starts ad sessions, keeps the latest registry as the
 * current ad and resolves responses through chained futures on that executor. Given an
 * AtomicBoolean and handlers through the six-value constructor, it tracks the first attached view
 * and gates click and dismiss notifications on it.
 */
package unnamed;

import android.content.Context;
import android.os.Bundle;
import android.view.View;

import java.security.GeneralSecurityException;
import java.security.InvalidAlgorithmParameterException;
import java.util.Collections;
import java.util.HashSet;
import java.util.Iterator;
import java.util.Map;
import java.util.Set;
import java.util.concurrent.ExecutionException;
import java.util.concurrent.atomic.AtomicBoolean;

public final class AdSession implements AdEventListener4, TaskFactory2 {
   /**
    * The field names only fit the cipher role; in the other roles keySize holds a SessionFactory,
    * Executor2, AdClickHandler or scope set, and the fields below are reused the same way.
    */
   public Object keySize;
   public Object nonceSize;
   public Object ivSize;
   public Object tagSize;
   public Object currentAd;
   public Object shownFlag;
   public Object context;
   public Object clientInfo;
   public Object traceContext;
   public Object executor;

   /**
    * Sizes start unset so buildParameters rejects the instance until each setter has run; the
    * label defaults to TERTIARY.
    */
   public AdSession() {
      this.keySize = null;
      this.nonceSize = null;
      this.ivSize = null;
      this.tagSize = null;
      this.currentAd = null;
      this.shownFlag = Label4.TERTIARY;
   }

   public AdSession(Object first, Object second, Object third, Object fourth, Object fifth, Object sixth) {
      this.keySize = first;
      this.nonceSize = second;
      this.ivSize = third;
      this.tagSize = fourth;
      this.currentAd = fifth;
      this.shownFlag = sixth;
   }

   /**
    * currentAd stays null until createSession, handleSignals or resolveAd stores a registry, and
    * the executor is kept in shownFlag.
    */
   public AdSession(SessionFactory sessionFactory, TaggedHolder loader, CodebookState state, String label, ManagedExecutorService executor) {
      this.keySize = sessionFactory;
      this.nonceSize = loader;
      this.ivSize = state;
      this.tagSize = label;
      this.shownFlag = executor;
   }

   public AdSession(Set scopes, String primaryName, String secondaryName) {
      ClientOptions defaults = ClientOptions.DEFAULT;
      Set requested;
      // A null scope set is treated as empty rather than failing.
      if (scopes == null) {
         requested = Collections.emptySet();
      } else {
         requested = Collections.unmodifiableSet(scopes);
      }
      this.keySize = requested;
      Map extras = Collections.emptyMap();
      this.ivSize = primaryName;
      this.tagSize = secondaryName;
      this.currentAd = defaults;
      // extras is always empty here, so the check below never throws and nonceSize ends up as an
      // unmodifiable copy of the requested scopes.
      HashSet all = new HashSet<>(requested);
      Iterator iterator = extras.values().iterator();
      if (iterator.hasNext()) {
         throw StringHelpers.castFailure(iterator);
      }
      this.nonceSize = Collections.unmodifiableSet(all);
   }

   /**
    * Builds a bundle with one fixed entry and the caller's value, then lets the global JSON
    * utilities add device parameters for the configured app id.
    */
   public static void sendAdEvent(Context context, String value) {
      Bundle bundle = new Bundle();
      bundle.putString(StringDecoder.decode(-1699007457916981L), StringDecoder.decode(-1699587278501941L));
      bundle.putString(StringDecoder.decode(-1699655997978677L), value);
      AdsGlobals globals = AdsGlobals.instance;
      JsonUtils utils = globals.jsonUtils;
      String appId = globals.settings.appId;
      StringDecoder.decode(-1699677472815157L);
      utils.getClass();
      RequestHelper helper = new RequestHelper(utils, 26);
      StringDecoder.decode(-1763431967356981L);
      JsonUtils.appendDeviceParams(context, appId, bundle, helper);
   }

   /**
    * Only 16, 24 or 32 are accepted; for example, 20 throws and leaves the previous value in
    * place.
    */
   public void setKeySize(int size) throws InvalidAlgorithmParameterException {
      if (size == 16 || size == 24 || size == 32) {
         this.keySize = size;
      } else {
         Object[] args = new Object[]{size};
         throw new InvalidAlgorithmParameterException(String.format(StringDecoder.decode(-1096844453083189L), args));
      }
   }

   /**
    * Any value of 16 or more is accepted, with no upper bound.
    */
   public void setNonceSize(int size) throws InvalidAlgorithmParameterException {
      if (size < 16) {
         Object[] args = new Object[]{size};
         throw new InvalidAlgorithmParameterException(String.format(StringDecoder.decode(-1095530193090613L), args));
      } else {
         this.nonceSize = size;
      }
   }

   /**
    * The range is inclusive, so 12 and 16 pass and 11 or 17 throw.
    */
   public void setIvSize(int size) throws GeneralSecurityException {
      if (size >= 12 && size <= 16) {
         this.ivSize = size;
      } else {
         Object[] args = new Object[]{size};
         throw new GeneralSecurityException(String.format(StringDecoder.decode(-1095259610150965L), args));
      }
   }

   /**
    * Only the lower bound of 10 is checked here; the upper bound depends on the mode and is
    * enforced in buildParameters.
    */
   public void setTagSize(int size) throws GeneralSecurityException {
      if (size < 10) {
         Object[] args = new Object[]{size};
         throw new GeneralSecurityException(String.format(StringDecoder.decode(-1096105718708277L), args));
      } else {
         this.tagSize = size;
      }
   }

   @Override
   public synchronized void attachView(View view) {
      // compareAndSet lets only the first attached view mark the ad and be tracked; every later
      // call returns at once.
      if (!((AtomicBoolean)this.shownFlag).compareAndSet(false, true)) {
         return;
      }

      ((CurrentAdHolder)this.currentAd).markClicked();
      ((ViewTracker)this.tagSize).trackView(view);
   }

   @Override
   public ListenableFuture createSession(RequestBuilder4 request, ResponseFactory factory) {
      ListenableFuture future;
      synchronized (this) {
         RequestBuilder2 builder = factory.createBuilder((RequestHolder) request.target);
         // The listener is the label built from tagSize whatever the builder's mode.
         Label3 label = new Label3((String) this.tagSize);
         switch (builder.mode) {
            case 0:
               builder.listener = label;
               break;
            default:
               builder.listener = label;
               break;
         }

         Registry2 registry = (Registry2) builder.build();
         registry.config();
         registry.config();
         AdRequestParcel adRequest = registry.config().request;
         // A request with neither mediation info nor a search query is loaded through the loader
         // and then handled by EventHandler2 on the executor; otherwise the registry becomes the
         // current ad and the session factory builds the session directly.
         if (adRequest.mediationInfo == null && adRequest.searchQuery == null) {
            RequestConfig3 config = registry.config();
            AdRequestParcel configRequest = config.request;
            String slotName = config.requestId;
            IntParcelable2 parcelable = config.callback;
            ManagedExecutorService executor = (ManagedExecutorService) this.shownFlag;
            AdRequestContext holder = new AdRequestContext(factory, request, configRequest, slotName, executor, parcelable, null);
            future = StringDecoder.transform(Wrapper3.wrap(((TaggedHolder) this.nonceSize).startLoad(request, factory, registry)),
                  new EventHandler2(this, request, holder, factory, registry), (ManagedExecutorService) this.shownFlag);
         } else {
            // currentAd is updated only on this branch, so getPayload keeps returning the previous
            // registry while a load is pending.
            this.currentAd = registry;
            future = ((SessionFactory) this.keySize).create(request, factory, registry);
         }
      }
      return future;
   }

   @Override
   public void show() {
      // Both notifications fire only after attachView has set the flag.
      if (((AtomicBoolean)this.shownFlag).get()) {
         ((AdClickHandler)this.keySize).onAdClicked();
      }

   }

   @Override
   public void dismiss() {
      // Like show, nothing is sent before a view has been attached; the one-shot notifier fires
      // before the flush.
      if (((AtomicBoolean)this.shownFlag).get()) {
         ((SingleShotNotifier)this.nonceSize).notifyOnce();
         ((ScheduledSetWrapper)this.ivSize).flush();
      }

   }

   /**
    * A pending response claimed by a request: its registry becomes the current ad and the session
    * factory creates its session, as resolveAd does without a fallback.
    */
   public ListenableFuture handleSignals(AdResponse response, RequestBuilder4 request) {
      Registry2 registry = response.registry;
      this.currentAd = registry;
      return ((SessionFactory) this.keySize).create(request, null, registry);
   }

   public ListenableFuture resolveAd(AdResolution resolution, RequestBuilder4 request) {
      Registry2 registry = resolution.registry;
      this.currentAd = registry;
      // With a ready fallback the response is returned as it is, and the payload is never copied
      // onto the registry.
      if (resolution.fallback != null) {
         // If the registry has a dispatcher, the fallback's dispatcher is pointed at it so the
         // fallback's events reach this registry's listeners.
         if (registry.build() != null) {
            ListenerDispatcher dispatcher = resolution.fallback.dispatcher;
            ListenerDispatcher target = resolution.registry.build();
            dispatcher.getClass();
            dispatcher.delegate = target;
         }

         return StringDecoder.immediate(resolution.fallback);
      }

      // Without a fallback, the payload is stored on the registry's session before the factory
      // creates the session from that registry.
      registry.session().payload = resolution.payload;
      Registry2 current = resolution.registry;
      return ((SessionFactory) this.keySize).create(request, null, current);
   }

   @Override
   public Object getPayload() {
      Registry2 current;
      // Reads under the same lock that createSession holds, so it never sees the field during a
      // session's construction.
      synchronized (this) {
         current = (Registry2) this.currentAd;
      }
      return current;
   }

   // Every value must be set and the tag size must fit the selected mode's limit
   public CipherParameters buildParameters() throws GeneralSecurityException {
      if ((Integer) this.keySize == null) {
         throw new GeneralSecurityException(StringDecoder.decode(-1095796481062965L));
      }
      if ((Integer) this.nonceSize == null) {
         throw new GeneralSecurityException(StringDecoder.decode(-1095899560278069L));
      }
      if ((Integer) this.ivSize == null) {
         throw new GeneralSecurityException(StringDecoder.decode(-1094357667018805L));
      }
      Integer tag = (Integer) this.tagSize;
      if (tag == null) {
         throw new GeneralSecurityException(StringDecoder.decode(-1094439271397429L));
      }
      if ((KeyMode) this.currentAd == null) {
         throw new GeneralSecurityException(StringDecoder.decode(-1094525170743349L));
      }
      if ((Label4) this.shownFlag == null) {
         throw new GeneralSecurityException(StringDecoder.decode(-1094065609242677L));
      }

      // Worked case: with MODE_C a tag of 28 passes and 30 throws; the limits are 20, 28, 32, 48
      // and 64 for modes B to F.
      int size = tag;
      KeyMode mode = (KeyMode) this.currentAd;
      if (mode == KeyMode.MODE_B) {
         if (size > 20) {
            Object[] args = new Object[]{tag};
            throw new GeneralSecurityException(String.format(StringDecoder.decode(-1094147213621301L), args));
         }
      } else if (mode == KeyMode.MODE_C) {
         if (size > 28) {
            Object[] args = new Object[]{tag};
            throw new GeneralSecurityException(String.format(StringDecoder.decode(-1094967552374837L), args));
         }
      } else if (mode == KeyMode.MODE_D) {
         if (size > 32) {
            Object[] args = new Object[]{tag};
            throw new GeneralSecurityException(String.format(StringDecoder.decode(-1094696969435189L), args));
         }
      } else if (mode == KeyMode.MODE_E) {
         if (size > 48) {
            Object[] args = new Object[]{tag};
            throw new GeneralSecurityException(String.format(StringDecoder.decode(-1093326874867765L), args));
         }
      } else {
         // Any mode other than B to F is rejected outright, whatever the tag size.
         if (mode != KeyMode.MODE_F) {
            throw new GeneralSecurityException(StringDecoder.decode(-1093056291928117L));
         }
         if (size > 64) {
            Object[] args = new Object[]{tag};
            throw new GeneralSecurityException(String.format(StringDecoder.decode(-1093889515583541L), args));
         }
      }

      int keyBytes = (Integer) this.keySize;
      int nonceBytes = (Integer) this.nonceSize;
      int ivBytes = (Integer) this.ivSize;
      int tagBytes = (Integer) this.tagSize;
      Label4 label = (Label4) this.shownFlag;
      KeyMode selectedMode = (KeyMode) this.currentAd;
      return new CipherParameters(keyBytes, nonceBytes, ivBytes, tagBytes, label, selectedMode);
   }

   /**
    * The executor comes from keySize, so this needs an instance whose keySize holds an Executor2.
    */
   public Wrapper3 resolveAdAsync(AdInfoParcel info, Reloader loader, Object fallbackLoader, JsonConverter3 converter) {
      String adUnitId = info.adUnitId;
      BrowserUtils browser = AppGlobals.INSTANCE.browser;
      // An allowed package skips the load entirely and starts from a future failed with
      // ResponseException2, which sends it straight into the recovery step below.
      boolean allowed = BrowserUtils.isAllowedPackage(adUnitId);
      Executor2 executor = (Executor2) this.keySize;
      // On the normal path an ExecutionException from the load is mapped by converter 8, then
      // converters 7 and the caller's converter are applied in order.
      ListenableFuture chained = StringDecoder.transform(StringDecoder.transform(Wrapper3.wrap(allowed
                  ? StringDecoder.failed(new ResponseException2(1))
                  : StringDecoder.catching(loader.load(info), ExecutionException.class, new ResultConverter(8), executor)),
            new ResultConverter(7), executor), converter, executor);
      ActionFunction2 recovery = new ActionFunction2(this, fallbackLoader, info, converter, 3);
      // A ResponseException2 from any step above is recovered by ActionFunction2, which uses the
      // fallback loader with the same info and converter.
      return StringDecoder.catching(chained, ResponseException2.class, recovery, executor);
   }

   /**
    * Leaves every field null, so no method can be used until the fields are assigned.
    */
   public AdSession(int unused) {}

   /**
    * A response the request's payload already carries is resolved directly, the way a pooled
    * slot's response is: through this session's loaders, with the same fallback.
    */
   public ListenableFuture resolveAd(AdInfoParcel info, RequestBuilder4 request) {
      return resolveAdAsync(info, new ValueHolder3(this, 22), new MultiCallback(this, 22), new ResultConverter(6));
   }
}
