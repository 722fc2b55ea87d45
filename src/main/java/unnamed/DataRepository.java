/*
 * Exposes click-signal work as ListenableFutures. refresh, processInput and registerSource each
 * launch a job on the dispatcher built from ConstantsHolder.first, handing it this repository, and
 * turn the job into a future. Arguments are null-checked with a caller tag before anything is
 * launched.
 */
package unnamed;

import android.net.Uri;
import android.view.InputEvent;

public final class DataRepository implements ClickSignalProcessor {

    /**
     * The launched jobs receive this repository and can reach the handle through this field.
     */
    public final SourceHandle source;

    public DataRepository(SourceHandle source)
    {
        super();
        StringDecoder.decode(-2996723236468789L);
        this.source = source;
    }

    public final ListenableFuture request(RequestSpec request)
    {
        String log = StringDecoder.decode(-2996809135814709L);
        ParcelUtils.checkNotNullWithCaller(request, log);
        throw null;
    }

    /**
     * Takes no input, so no check precedes the launch; the load job gets only this repository.
     */
    public final ListenableFuture refresh()
    {
        return StringDecoder.asListenableFuture(StringDecoder.launch(AdEventListener2.toDispatcher(ConstantsHolder.first),new ResultLoadCoroutine(this,null)));
    }

    /**
     * Only uri is checked; event is handed to the job as given.
     */
    public final ListenableFuture processInput(Uri uri, InputEvent event)
    {
        String log = StringDecoder.decode(-2996877855291445L);
        ParcelUtils.checkNotNullWithCaller(uri, log);

        return StringDecoder.asListenableFuture(StringDecoder.launch(AdEventListener2.toDispatcher(ConstantsHolder.first),new ClickEventSuspend(this,uri,event,null)));
    }

    /**
     * The upload job receives this repository and the checked uri.
     */
    public final ListenableFuture registerSource(Uri uri)
    {
        String log = StringDecoder.decode(-2996955164702773L);
        ParcelUtils.checkNotNullWithCaller(uri, log);

        return StringDecoder.asListenableFuture(StringDecoder.launch(AdEventListener2.toDispatcher(ConstantsHolder.first),new UriUploadJob(this,uri,null)));
    }

    public final ListenableFuture handleRequest(SocketRequest request)
    {
        String log = StringDecoder.decode(-2996989524441141L);
        ParcelUtils.checkNotNullWithCaller(request,log);

        throw null;
    }

    public final ListenableFuture handleEvent(SocketEvent event) {

        String log = StringDecoder.decode(-2995374616737845L);
        ParcelUtils.checkNotNullWithCaller(event, log);

        throw null;
    }
}
