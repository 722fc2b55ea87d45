/*
 * Turns a script into a future backed by a newly created ad web view, with type choosing how owner
 * is cast and how the view is set up. Both paths create the view from the three configs, configure
 * its settings, and install a callback tied to the returned ModeFuture. They then evaluate the
 * script text with its extra argument. The input passed to convert is not used.
 */
package unnamed;

public final class LoaderFactory implements JsonConverter3 {
   public final int type;
   public final Object owner;
   public final AdConfigParcel sizeConfig;
   public final AdConfig2 requestConfig;
   public final AdResponseConfig responseConfig;
   public final String scriptText;
   public final String scriptExtra;

   public LoaderFactory(Object owner, AdConfigParcel sizeConfig, AdConfig2 requestConfig, AdResponseConfig responseConfig, String scriptText, String scriptExtra, int type) {
      this.type = type;
      this.owner = owner;
      this.sizeConfig = sizeConfig;
      this.requestConfig = requestConfig;
      this.responseConfig = responseConfig;
      this.scriptText = scriptText;
      this.scriptExtra = scriptExtra;
   }

   @Override
   public final AdFuture convert(Object input) throws EventException {
      AdFuture result;
      // Type 0 expects owner to be an AdRequestFactory; any other value expects a ServiceHolder,
      // and a mismatched owner fails with ClassCastException.
      switch(this.type) {
      case 0:
         AdRequestFactory factory = (AdRequestFactory)this.owner;
         AdConfigParcel sizes = this.sizeConfig;
         AdConfig2 request = this.requestConfig;
         AdResponseConfig response = this.responseConfig;
         String text = this.scriptText;
         String extra = this.scriptExtra;
         AdWebViewInterface webView = factory.timeoutPolicy.create(sizes, request, response);
         ModeFuture future = new ModeFuture(webView);
         HolderState placeholder = factory.configReader.inner;
         webView.getAdSize().configure(placeholder, placeholder, placeholder, placeholder, placeholder, false, null, new EventReporter(factory.context, null), null, null, factory.logger, factory.adRenderer, factory.metricsSink, null, placeholder, null, null, null, null);
         // The interfaces, the ready flag and the callback are all set before evaluateScript, so
         // they are in place when the script starts.
         webView.addJavascriptInterface(StringDecoder.decode(-580615153907765L), AdUrlUtils.SIGNAL_7);
         webView.addJavascriptInterface(StringDecoder.decode(-580718233122869L), AdUrlUtils.SIGNAL_8);
         AdSize settings = webView.getAdSize();
         synchronized(settings.lock) {
            settings.ready = true;
         }

         webView.getAdSize().callback = new FutureResolver(future, 1);
         webView.evaluateScript(text, extra);
         result = future;
         break;
      default:
         ServiceHolder holder = (ServiceHolder)this.owner;
         AdWebViewInterface view = holder.factory.create(this.sizeConfig, this.requestConfig, this.responseConfig);
         ModeFuture pending = new ModeFuture(view);
         // With a listener on the holder's options, the holder sets the view up and a ScreenState
         // renderer is attached; otherwise the settings get the holder's default placeholder and
         // the view goes through the static ServiceHolder.attach.
         if (holder.options.listener != null) {
            holder.setup(view);
            view.setAdRenderer(new ScreenState(5, 0, 0));
         } else {
            Placeholder defaults = holder.defaults.placeholder;
            view.getAdSize().configure(defaults, defaults, defaults, defaults, defaults, false, null, new EventReporter(holder.context, null), null, null, holder.metricsSink, holder.adRenderer, holder.logger, null, defaults, null, null, null, null);
            ServiceHolder.attach(view);
         }

         view.getAdSize().callback = new TaggedWrapper(holder, view, pending, 8);
         view.evaluateScript(this.scriptText, this.scriptExtra);
         result = pending;
      }

      return result;
   }
}
