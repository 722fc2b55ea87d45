/*
 * Performs a request through a remote binder service and returns the result as a RawResponse.
 * fetch flattens the request headers into parallel arrays and connects a RemoteServiceClient wired
 * to a SettableFuture. It then waits on a transformed, timeout-bounded future whose value is read
 * as a ParcelFileDescriptor. Finally it unmarshals a ConfigParcel2 from the descriptor's bytes and
 * converts its fields. The volatile client field holds the connection for the request in flight.
 * Failures either return null after logging or are rethrown unchanged.
 */
package unnamed;

import android.content.Context;
import android.os.Looper;
import android.os.Parcel;
import android.os.ParcelFileDescriptor;
import android.os.Parcelable;
import android.os.SystemClock;

import java.io.DataInputStream;
import java.io.IOException;
import java.util.HashMap;
import java.util.Map;
import java.util.Set;
import java.util.concurrent.ExecutionException;
import java.util.concurrent.TimeUnit;

/** Fetches remote data for the service. */
public final class RemoteDataFetcher
        implements NetworkStack {
    /** The temporary binder worker while a request is in flight. */
    public volatile RemoteServiceClient client;

    /** The context used for obtaining the remote data service. */
    public final Context context;

    public RemoteDataFetcher(Context context) {
        this.context = context;
    }

    @Override
    public final RawResponse fetch(BaseRequest iv) {
        try {
            // i is used only by the response-header loop at the end; i2 fills the request arrays.
            int i = 0;
            Map headers = iv.getHeaders();
            // Both arrays are sized to the map, and keys[n] always pairs with values[n] in
            // entrySet order. For example, headers {A=1, B=2} give keys [A, B] and values [1, 2].
            int size = headers.size();
            String[] keys = new String[size];
            String[] values = new String[size];
            int i2 = 0;
            for (Map.Entry entry : (Set<Map.Entry>) headers.entrySet()) {
                keys[i2] = (String) entry.getKey();
                values[i2] = (String) entry.getValue();
                i2++;
            }

            final CallbackParams callbackParams = new CallbackParams(
                    iv.url, keys, values);

            AppGlobals globals = AppGlobals.instance;
            globals.clock.getClass();
            // elapsedRealtime is monotonic, so the durations logged below are not affected by
            // wall-clock changes.
            final long currentTimeMillis = SystemClock.elapsedRealtime();
            ParcelFileDescriptor parcelFileDescriptor;
            try {
                SettableFuture settableFuture = new SettableFuture();
                // Both the dispatcher and the switch holder receive settableFuture, the same
                // future the timeout chain below is built on.
                final MultiDispatcher multiDispatcher = new MultiDispatcher(4, this, settableFuture);
                SwitchHolder switchHolder = new SwitchHolder(settableFuture, 12);
                Looper looper = globals.threadManager.getLooper();
                Context applicationContext = context.getApplicationContext();
                // Falls back to the given context when getApplicationContext returns null.
                this.client = new RemoteServiceClient(166, multiDispatcher, switchHolder, applicationContext == null ? context : applicationContext, looper);
                this.client.checkAvailabilityAndConnect();
                TaskExecutor executor = ExecutorHolder.defaultExecutor;
                // The timeout length in milliseconds comes from the remoteFetchTimeoutMs flag.
                ObservableFuture future = StringDecoder.withTimeout(StringDecoder.transform(settableFuture, new TaskWrapper(callbackParams, 0), executor), ((Integer) SharedDefaults.instance.flags.get(AppConfig.remoteFetchTimeoutMs)).intValue(), TimeUnit.MILLISECONDS, ExecutorHolder.scheduler);
                // The listener is registered on the same executor and runs when the future
                // completes, whatever the outcome.
                future.addListener(new TaskRunner3(this, 27), executor);
                // InterruptedException or ExecutionException from get ends the fetch with null
                // after logging. Any other throwable is logged and rethrown.
                parcelFileDescriptor = (ParcelFileDescriptor) future.get();
            } catch (InterruptedException | ExecutionException e) {
                // Both failure paths log the elapsed milliseconds since the start time before
                // leaving.
                AppGlobals.instance.clock.getClass();
                StringBuilder builder = new StringBuilder();
                StringHelpers.appendLong(-328607947814965L, builder, SystemClock.elapsedRealtime() - currentTimeMillis);
                Logger.debug(builder.append(StringDecoder.decode(-328741091801141L)).toString());
                return null;
            } catch (Throwable th) {
                AppGlobals.instance.clock.getClass();
                StringBuilder builder = new StringBuilder();
                StringHelpers.appendLong(-327912163113013L, builder, SystemClock.elapsedRealtime() - currentTimeMillis);
                Logger.debug(builder.append(StringDecoder.decode(-328595062913077L)).toString());
                throw th;
            }
            globals.clock.getClass();
            StringBuilder builder = new StringBuilder();
            // The success path logs the elapsed time as well, before the descriptor is read.
            StringHelpers.appendLong(-327766134224949L, builder, SystemClock.elapsedRealtime() - currentTimeMillis);
            Logger.debug(builder.append(StringDecoder.decode(-327899278211125L)).toString());

            // The descriptor carries a length-prefixed marshalled parcel.
            Parcelable.Creator creator = ConfigParcel2.CREATOR;
            AbstractParcelable parcelable = null;
            // A null descriptor is only warned about. parcelable stays null, so fetch returns null
            // at the check below.
            if (parcelFileDescriptor == null) {
                Logger.warn(StringDecoder.decode(-419558175275061L));
            } else {
                DataInputStream inputStream = new DataInputStream(new ParcelFileDescriptor.AutoCloseInputStream(parcelFileDescriptor));
                int length;
                byte[] bytes;
                try {
                    // readInt takes a 4-byte big-endian length, and readFully then demands exactly
                    // that many bytes. For example, a prefix of 16 reads 16 bytes. A short stream
                    // raises EOFException, an IOException, which leaves bytes null.
                    length = inputStream.readInt();
                    bytes = new byte[length];
                    inputStream.readFully(bytes, 0, length);
                } catch (IOException e) {
                    StringDecoder.decode(-419738563901493L);
                    Logger.error();
                    length = 0;
                    bytes = null;
                } finally {
                    // Runs on both paths. Through AutoCloseInputStream, closing the stream also
                    // closes the descriptor.
                    IoUtils.closeQuietly(inputStream);
                }
                if (bytes != null) {
                    Parcel parcel = Parcel.obtain();
                    try {
                        parcel.unmarshall(bytes, 0, length);
                        // unmarshall leaves the position at the end of the data, so it is reset to
                        // 0 before createFromParcel reads from the start.
                        parcel.setDataPosition(0);
                        parcelable = (AbstractParcelable) creator.createFromParcel(parcel);
                    } finally {
                        // The parcel is recycled even if createFromParcel throws.
                        parcel.recycle();
                    }
                }
            }

            final ConfigParcel2 requestInfo = (ConfigParcel2) parcelable;
            if (requestInfo == null) {
                return null;
            }
            // A set enabled flag turns the response into a RequestException carrying name. The
            // outer catch rethrows it unchanged.
            if (requestInfo.enabled) {
                throw new RequestException(requestInfo.name);
            }
            // names and tags are parallel header arrays. A length mismatch yields null rather than
            // a partial map.
            if (requestInfo.names.length != requestInfo.tags.length) {
                return null;
            }
            // Later duplicate names overwrite earlier ones. For example, names [X, X] with tags
            // [a, b] give {X=b}.
            Map map = new HashMap();
            while (true) {
                String[] strArr = requestInfo.names;
                if (i >= strArr.length) {
                    // Once every pair is copied, the status id, body bytes and active flag go into
                    // the RawResponse, and the list form is derived from the same map.
                    int statusCode = requestInfo.id;
                    byte[] data = requestInfo.data;
                    boolean notModified = requestInfo.active;
                    return new RawResponse(statusCode, data, map, RawResponse.headersToList(map), notModified);
                }
                map.put(strArr[i], requestInfo.tags[i]);
                i++;
            }
        } catch (Throwable t) {
            // sneakyThrow lets checked throwables leave fetch unchanged without a throws clause.
            // The throw keyword is only there for flow analysis, since sneakyThrow never returns.
            throw sneakyThrow(t);
        }
    }

    /** Rethrows any throwable without declaring it. */
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        // The cast to T is erased at run time, so the original throwable passes through as it is,
        // whatever its type.
        throw (T) thrown;
    }
}
