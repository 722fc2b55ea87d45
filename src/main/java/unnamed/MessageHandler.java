package unnamed;

import android.os.RemoteException;

import java.util.Map;

/**
 * Handles messages for one of two modes selected by the constructor used.
 */
public final class MessageHandler implements Dispatchable {
    /**
     * mode is 0 for the first constructor and 1 for the second. target, source and holder hold
     * different types in each mode, so the casts in handle must match mode.
     */
    public final int mode;
    public final Object target;
    public final Object source;
    public final Object holder;

    public MessageHandler(AdProvider loader, WebViewBridge2 bridge, MultiCallback task) {
        mode = 0;
        target = bridge;
        source = task;
        holder = loader;
    }

    public MessageHandler(ServiceCallbacks adTrack, AdResponseData loadRecord, EventSender signalsTracker, Provider2 pool) {
        mode = 1;
        String errorCode = loadRecord.getErrorCode();
        // target is null when there is no entry for the error code.
        target = (ServiceCallback4) adTrack.secondaryCache.getOrDefault(errorCode, null);
        source = signalsTracker;
        holder = pool;
    }

    /**
     * Processes a message. In mode 0 the provider is started if needed and a listener is
     * registered with the bridge; otherwise the value from the message is passed on to the
     * service callback.
     *
     * @param sender The object that sent the message.
     * @param map The map of values from the message.
     */
    @Override
    public final void handle(Object sender, Map map) {
        switch (mode) {
            case 0:
                ListenerRegistry bridge = (ListenerRegistry) sender;
                Logger2.logVerbose(StringDecoder.decode(-376672926824501L));
                // The state check, the start call and the listener registration run under the
                // provider lock. state is set to 2 before start, so only one handler starts a
                // provider whose state is 0.
                synchronized (((AdProvider) holder).lock) {
                    Logger2.logVerbose(StringDecoder.decode(-375324307093557L));
                    Logger2.logInfo(StringDecoder.decode(-375036544284725L));
                    if (((AdProvider) holder).state == 0) {
                        Logger2.logInfo(StringDecoder.decode(-375182573172789L));
                        ((AdProvider) holder).state = 2;
                        ((AdProvider) holder).start();
                    }
                    (((WebViewBridge2) target)).register(StringDecoder.decode(-375805343430709L), (MessageHandler) ((MultiCallback) source).target);
                }
                Logger2.logVerbose(StringDecoder.decode(-375869767940149L));
                break;
            default:
                if (target == null) {
                    break;
                }
                // value is null when the map has no entry for the key.
                String value = (String) map.get(StringDecoder.decode(-589651765098549L));
                IPayloadService iService;
                try {
                    iService = (IPayloadService) ((Provider2) holder).get();
                    ((ServiceCallback4) target).onResult(iService, value);
                } catch (RemoteException e) {
                    StringDecoder.decode(-589677534902325L);
                    StringDecoder.decode(-589849333594165L);
                    Logger2.logWarnMarker();
                }
                break;
        }
    }
}
