/*
 * Loads banner-style ads. load assembles a BannerComponent for the request, gathers its
 * collaborators into an AdSession and submits a rendering task to the dispatcher. It returns a
 * future, staged from START through COMPLETE, that resolves through the created ad. isEligible
 * gates load: it requires settings and a named nativeAdInfo, and load relies on nativeAdInfo being
 * non-null.
 */
package unnamed;

import android.content.Context;
import android.view.View;

import java.util.Collections;
import java.util.List;
import java.util.concurrent.atomic.AtomicBoolean;

public final class RequestBuilder implements ContentLoader {
   public final Context context;
   public final AdComponent component;
   public final TaskFactory3 scheduler;
   public final ManagedExecutorService dispatcher;
   public final ServiceProxy2 settings;

   public RequestBuilder(Context context, AdComponent component, TaskFactory3 scheduler, ManagedExecutorService dispatcher, ServiceProxy2 settings) {
      this.context = context;
      this.component = component;
      this.scheduler = scheduler;
      this.dispatcher = dispatcher;
      this.settings = settings;
   }

   @Override
   public final ListenableFuture load(AdRequest request, AdConfig2 adConfig) {
      Context context = this.context;
      // A fresh, detached View is created on each load for the banner view to wrap.
      View view = new View(context);
      MediationAdapterBridge bridge = new MediationAdapterBridge(3, (byte)0);
      // Only the first entry is used; an empty list throws here.
      AdSizeValue adSizeValue = (AdSizeValue)adConfig.thirdPartyEvents.get(0);
      NativeBannerView bannerView = new NativeBannerView(view, null, bridge, adSizeValue);
      TaggedHolder requestInfo = new TaggedHolder(request, adConfig, null);
      AdComponent component = this.component;
      AdComponent parent = component.parent;
      AppComponents appComponents = component.appComponents;
      BannerComponent bannerComponent = new BannerComponent(appComponents, parent, requestInfo, bannerView);
      MoatJsonAdapter moatAdapter = (MoatJsonAdapter)bannerComponent.moatAdapterProvider.get();
      ImpressionTracker impressionTracker = (ImpressionTracker)bannerComponent.impressionTrackerProvider.get();
      BannerRenderer bannerRenderer = (BannerRenderer)bannerComponent.bannerRendererProvider.get();
      ClickHandler clickHandler = (ClickHandler)bannerComponent.clickHandlerProvider.get();
      EventSink eventSink = (EventSink)bannerComponent.eventSinkProvider.get();
      // Collects the component's adapter, tracker, renderer, click handler and event sink in one
      // session whose shown flag starts false.
      AdSession session = new AdSession(0);
      session.shownFlag = new AtomicBoolean(false);
      session.keySize = moatAdapter;
      session.nonceSize = impressionTracker;
      session.ivSize = bannerRenderer;
      session.tagSize = clickHandler;
      session.currentAd = eventSink;
      JsonConfig5 nativeAdInfo = adConfig.nativeAdInfo;
      String title = nativeAdInfo.title;
      String name = nativeAdInfo.name;
      ViewCallbackStub callbackStub = new ViewCallbackStub(session, title, name);
      Request startStage = Request.START;
      // The task submitted to the dispatcher holds the callback stub, which carries the session
      // and the native title and name.
      RequestBuilder4 task = new RequestBuilder4(10, this, callbackStub);
      SubmittedTask submittedTask = new SubmittedTask(task, 3);
      ImmediateFuture defaultOptions = TaskFactory3.DEFAULT_OPTIONS;
      List list = Collections.emptyList();
      ListenableFuture submitted = ((Executor2)this.dispatcher).submit(submittedTask);
      TaskFactory3 scheduler = this.scheduler;
      // First stage: the submitted task's future tagged START, with the default options and an
      // empty list; createTask then advances it to COMPLETE.
      AdLoaderBuilder builder = new AdLoaderBuilder(scheduler, startStage, null, defaultOptions, list, submitted);
      Request completeStage = Request.COMPLETE;
      AdLoaderBuilder staged = scheduler.createTask(builder.buildFuture(), completeStage);
      // The ad is created eagerly, during load, and wrapped in an already-complete future.
      ImmediateFuture adFuture = StringDecoder.immediateFuture(bannerComponent.createAd());
      TaskWrapper wrapper = new TaskWrapper(adFuture, 21);
      Executor2 inlineExecutor = ExecutorHolder.inlineExecutor;
      // Transforms the staged future through a wrapper around the ad future on the inline
      // executor, so the step runs on whichever thread completes the stage.
      ChainedFuture transformed = StringDecoder.transform((ListenableFuture)staged.pending, wrapper, inlineExecutor);
      ListenableFuture requestInfoFuture = (ListenableFuture)staged.requestInfo;
      List destroy = (List)staged.destroy;
      TaskFactory3 attach = (TaskFactory3)staged.attach;
      Object stageContext = staged.context;
      String adUnitId = (String)staged.adUnitId;
      // Rebuilds the loader from the staged fields but swaps in the transformed future, so the
      // caller's future follows the COMPLETE stage into the ad.
      return (new AdLoaderBuilder(attach, stageContext, adUnitId, requestInfoFuture, destroy, transformed)).buildFuture();
   }

   @Override
   public final boolean isEligible(AdRequest request, AdConfig2 adConfig) {
      // Eligible only when settings exist and nativeAdInfo has a non-null name; the title may
      // still be null.
      if (settings != null) {
         JsonConfig5 nativeAdInfo = adConfig.nativeAdInfo;
         if (nativeAdInfo != null && nativeAdInfo.name != null) {
            return true;
         }
         return false;
      } else {
         return false;
      }
   }
}
