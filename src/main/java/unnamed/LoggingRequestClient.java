/*
 * A network request whose response completes a SettableFuture with the raw response. When
 * ChromeVersions.isEnabled returns true, it records the request, the status with headers, an error
 * mark and the body to a ChromeVersions logger.
 */
package unnamed;

import java.util.Map;

public final class LoggingRequestClient extends BaseRequest {
    public final SettableFuture delegate;
    public final ChromeVersions logger;
    
    public LoggingRequestClient(String url, SettableFuture delegate) {
        super(0, url, new ServiceHolder2(delegate, 13));
        this.delegate = delegate;
        this.logger = new ChromeVersions();
        StringDecoder.decode(-200755361347637L);

        if (ChromeVersions.isEnabled()) {
            String detail = StringDecoder.decode(-1760717548025909L);
            EventHandler handler = new EventHandler(url, detail, null, null, 18, false);
            logger.record(StringDecoder.decode(-1760829217175605L), handler);
        }
    }
    
    /**
     * Builds the result from the raw response together with the cache entry that AudioUtil derives
     * from it.
     */
    @Override
    public final AudioTrackLauncher parseNetworkResponse(RawResponse response) {
        HttpCacheEntry entry = AudioUtil.parseCacheEntry(response);
        return new AudioTrackLauncher(response, entry);
    }
    
    @Override
    public final void deliverResponse(Object response) {
        RawResponse httpResponse = (RawResponse) response;
        Map headers = httpResponse.headers;
        
        ChromeVersions logger = this.logger;
        logger.getClass();
        if (ChromeVersions.isEnabled()) {
            int statusCode = httpResponse.statusCode;
            CodecListWrapper result = new CodecListWrapper(statusCode, headers);
            logger.record(StringDecoder.decode(-1761237239068725L), result);
            
            if (statusCode < 200 || statusCode >= 300) {
                HandlerFactory2 errorHandler = new HandlerFactory2(null);
                logger.record(StringDecoder.decode(-1760734727895093L), errorHandler);
            }
        }

        if (ChromeVersions.isEnabled()) {
            byte[] responseBody = httpResponse.body;
            if (responseBody != null) {
                Callback6 callback = new Callback6(responseBody, 4);
                logger.record(StringDecoder.decode(-1760592993974325L), callback);
            }
        }
        
        this.delegate.set(httpResponse);
    }
}
