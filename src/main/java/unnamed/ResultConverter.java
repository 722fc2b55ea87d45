/*
 * Turns one input value into a ListenableFuture, with the conversion picked by the kind fixed at
 * construction. Some kinds pass an existing future through. Some turn failures into failed
 * futures, or into quiet successes. Some serialize a TokenStore or JSONObject to a UTF-8 byte
 * stream or parse a stream into a JSONObject, some hand a stream to a pipe, and others package
 * results into BundleWriter or BundleWriter4 values. Apart from kind, no state is kept, so one
 * instance can be reused, but its input must be of the type that its kind's case casts to.
 */
package unnamed;

import android.os.ParcelFileDescriptor;
import android.util.Base64;

import java.io.ByteArrayInputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.io.Reader;
import java.nio.charset.StandardCharsets;
import java.util.Iterator;
import java.util.List;
import java.util.Set;
import java.util.concurrent.ExecutionException;
import java.util.concurrent.TimeoutException;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public final class ResultConverter implements JsonConverter3 {
    /**
     * Chooses the case that convert runs; being final, an instance performs the same conversion on
     * every call, and any value outside 0 to 22 falls to the default case.
     */
    public final int kind;

    public ResultConverter(int i) {
        this.kind = i;
    }

    @Override // unnamed.JsonConverter3
    public final ListenableFuture convert(Object obj) throws IOException, JSONException {
        switch (this.kind) {
            case 0:
                // Hands back whatever future the loaded component's resultProvider supplies,
                // without waiting on it.
                return (ListenableFuture) ((LoadedComponent) obj).resultProvider.get();
            case 1:
                Throwable th = (Throwable) obj;
                // The reportFailuresAsErrors option only picks error or warning severity; in both
                // branches the failure is absorbed and the caller gets a successful future holding
                // an empty item list.
                if (((Boolean) SharedDefaults.INSTANCE.options.get(AppConfig.reportFailuresAsErrors)).booleanValue()) {
                    AppGlobals.instance.errorReporter.logError(StringDecoder.decode(-803639920687157L), th);
                } else {
                    AppGlobals.instance.errorReporter.logWarning(StringDecoder.decode(-803330683041845L), th);
                }
                ItemListBuilder defaultBuilder = ItemLists.DEFAULT_BUILDER;
                EmptyItemList emptyList = EmptyItemList.INSTANCE;
                return StringDecoder.immediateFuture(new UnorderedItems(emptyList));
            case 2:
                return (ListenableFuture) obj;
            // Cases 3, 6, 11 and 22 ignore the content of their input and succeed with
            // ImmediateFuture.NULL_INSTANCE; case 3 also writes a verbose log marker first.
            case 3:
                StringDecoder.decode(-582157047167029L);
                Exception exc = (Exception) obj;
                Logger2.logVerboseMarker();
                return ImmediateFuture.NULL_INSTANCE;
            case 4:
                // Fails with the ExecutionException's cause rather than with the wrapper itself.
                return StringDecoder.immediateFailedFuture(((ExecutionException) obj).getCause());
            case 5:
                Object obj2 = (TimeoutException) obj;
                // The TimeoutException is replaced by an ErrorCodeException with code 5, so
                // downstream handlers see an error code instead of the timeout.
                return StringDecoder.immediateFailedFuture(new ErrorCodeException(5));
            case 6:
                InputStream inputStream = (InputStream) obj;
                return ImmediateFuture.NULL_INSTANCE;
            case 7:
                return StringDecoder.immediateFuture(((StreamResponse) obj).stream);
            case 8:
                ExecutionException executionException = (ExecutionException) obj;
                // Cases 8, 9 and 10 behave the same way: they unwrap the cause when present and
                // otherwise keep the ExecutionException. For example, a wrapper around an
                // IOException fails with the IOException, so the failed future never gets a null
                // throwable.
                return StringDecoder.immediateFailedFuture(executionException.getCause() != null ? executionException.getCause() : executionException);
            case 9:
                ExecutionException executionException2 = (ExecutionException) obj;
                return StringDecoder.immediateFailedFuture(executionException2.getCause() != null ? executionException2.getCause() : executionException2);
            case 10:
                ExecutionException executionException3 = (ExecutionException) obj;
                return StringDecoder.immediateFailedFuture(executionException3.getCause() != null ? executionException3.getCause() : executionException3);
            case 11:
                obj = (ResponseException2) obj;
                return ImmediateFuture.NULL_INSTANCE;
            case 12:
                // Parse the stream as JSON; an unreadable stream yields an empty object.
                InputStream jsonStream = (InputStream) obj;
                // Starts as an empty object, so a null stream, a read error or text that is not a
                // JSON object all produce {} instead of a failure.
                JSONObject parsed = new JSONObject();
                ImmediateFuture result;
                if (jsonStream == null) {
                    result = StringDecoder.immediateFuture(parsed);
                } else {
                    try {
                        SystemUtils systemUtils = AppGlobals.instance.systemUtils;
                        Reader reader = new InputStreamReader(jsonStream);
                        // Reads the whole stream in 2048-char chunks into a builder that starts at
                        // 8192 chars; the reader is given no charset, so it decodes with the
                        // platform default.
                        StringBuilder builder = new StringBuilder(8192);
                        char[] buffer = new char[2048];
                        while (true) {
                            int read = reader.read(buffer);
                            if (read == -1) {
                                break;
                            }
                            builder.append(buffer, 0, read);
                        }
                        // Throws JSONException when the text is not a JSON object; the catch then
                        // logs it and leaves parsed empty.
                        parsed = new JSONObject(builder.toString());
                    } catch (IOException | JSONException e) {
                        AppGlobals.instance.errorReporter.logError(StringDecoder.decode(-612827408627765L), e);
                    } finally {
                        // Runs on success and on failure, so the stream is closed before the
                        // result is returned in every non-null case.
                        SharedHelpers.closeQuietly(jsonStream);
                    }
                    result = StringDecoder.immediateFuture(parsed);
                }
                return result;
            case 13:
                InputStream inputStream2 = (InputStream) obj;
                // createPipe returns the read end at index 0 and the write end at index 1. The
                // write end goes with the input stream to a TaskRunnable2 on the default executor,
                // while the read end is returned at once, so the caller can begin reading before
                // that task ends. Case 16 does the same.
                ParcelFileDescriptor[] createPipe = ParcelFileDescriptor.createPipe();
                ExecutorHolder.defaultExecutor.execute(new TaskRunnable2(28, inputStream2, createPipe[1]));
                return StringDecoder.immediateFuture(createPipe[0]);
            case 14:
                TokenStore tokenStore = (TokenStore) obj;
                JSONObject jSONObject = new JSONObject();
                // Builds an object holding the version, a map from each key to an array of its
                // values, the token if present and the expiry, then returns its UTF-8 bytes as a
                // stream.
                try {
                    jSONObject.put(StringDecoder.decode(-608188843948085L), tokenStore.version);
                    JSONObject valuesJson = new JSONObject();
                    for (String key : (Set<String>) tokenStore.values.keySet()) {
                        // Null keys and null list entries are skipped rather than written, because
                        // JSONObject.put rejects a null name.
                        if (key != null) {
                            List list = (List) tokenStore.values.get(key);
                            JSONArray jSONArray = new JSONArray();
                            for (String value : (List<String>) list) {
                                if (value != null) {
                                    jSONArray.put(value);
                                }
                            }
                            valuesJson.put(key, jSONArray);
                        }
                    }
                    jSONObject.put(StringDecoder.decode(-608227498653749L), valuesJson);
                    String token = tokenStore.token;
                    // A null token leaves that field out entirely instead of writing a JSON null.
                    if (token != null) {
                        jSONObject.put(StringDecoder.decode(-608261858392117L), token);
                    }
                    jSONObject.put(StringDecoder.decode(-608283333228597L), tokenStore.expiresAt);
                } catch (JSONException e) {
                    // Logs the message, then rethrows a new JSONException whose text carries the
                    // original cause, so convert throws instead of returning a failed future.
                    Logger2.logWarn(StringDecoder.decode(-608867448780853L).concat(String.valueOf(e.getMessage())));
                    throw new JSONException(StringDecoder.decode(-609047837407285L).concat(String.valueOf(e.getCause())));
                }
                return StringDecoder.immediateFuture(new ByteArrayInputStream(jSONObject.toString().getBytes(StandardCharsets.UTF_8)));
            case 15:
                // Case 15 serializes the JSONObject to UTF-8 bytes and wraps them in an in-memory
                // stream.
                byte[] bytes = ((JSONObject) obj).toString().getBytes(StandardCharsets.UTF_8);
                return StringDecoder.immediateFuture(new ByteArrayInputStream(bytes));
            case 16:
                InputStream inputStream3 = (InputStream) obj;
                ParcelFileDescriptor[] createPipe2 = ParcelFileDescriptor.createPipe();
                ExecutorHolder.defaultExecutor.execute(new TaskRunnable2(28, inputStream3, createPipe2[1]));
                return StringDecoder.immediateFuture(createPipe2[0]);
            case 17:
                String str3 = (String) obj;
                return StringDecoder.immediateFuture(new KeyValueWriter(str3, 1));
            case 18:
                // A TimeoutException maps to BundleWriter4(0); any other throwable maps to
                // BundleWriter4(1).
                return ((Throwable) obj) instanceof TimeoutException ? StringDecoder.immediateFuture(new BundleWriter4(0)) : StringDecoder.immediateFuture(new BundleWriter4(1));
            case 19:
                NamedVersion namedVersion = (NamedVersion) obj;
                // A null NamedVersion gives a null name and version -1. The last argument is 0
                // here and 2 in case 21, which otherwise matches this case.
                if (namedVersion == null) {
                    return StringDecoder.immediateFuture(new BundleWriter(null, -1, 0));
                }
                return StringDecoder.immediateFuture(new BundleWriter(namedVersion.name, namedVersion.version, 0));
            case 20:
                UnorderedItems unorderedItems = (UnorderedItems) obj;
                if (unorderedItems == null) {
                    // With no item list, a fixed decoded string is written in place of the encoded
                    // list, still with 1 and 1 as the other arguments.
                    return StringDecoder.immediateFuture(new BundleWriter(StringDecoder.decode(-1003106791847989L), 1, 1));
                }
                BaseConfig newBuilder = ItemListMessage.newBuilder();
                // Each TimedItem is copied field by field into a TimedMessage, and copyOnWrite is
                // called before every setter on that builder's instance. The finished messages are
                // appended in iteration order to the list message.
                for (Iterator iterator = ((List) unorderedItems.items).iterator(); iterator.hasNext(); ) {
                    TimedItem timedItem = (TimedItem) iterator.next();
                    BaseConfig newBuilder2 = TimedMessage.newBuilder();
                    int i = timedItem.flags;
                    newBuilder2.copyOnWrite();
                    TimedMessage.setFlags((TimedMessage) newBuilder2.instance, i);
                    newBuilder2.copyOnWrite();
                    TimedMessage.setStartMillis((TimedMessage) newBuilder2.instance, timedItem.startMillis);
                    newBuilder2.copyOnWrite();
                    TimedMessage.setEndMillis((TimedMessage) newBuilder2.instance, timedItem.endMillis);
                    TimedMessage timedMessage = (TimedMessage) newBuilder2.build();
                    newBuilder.copyOnWrite();
                    ItemListMessage.addItem((ItemListMessage) newBuilder.instance, timedMessage);
                }
                // Base64 flag 1 is NO_PADDING, so the encoded bytes carry no trailing '='
                // characters.
                return StringDecoder.immediateFuture(new BundleWriter(Base64.encodeToString(((ItemListMessage) newBuilder.build()).toByteArray(), 1), 1, 1));
            case 21:
                NamedVersion namedVersion2 = (NamedVersion) obj;
                if (namedVersion2 == null) {
                    return StringDecoder.immediateFuture(new BundleWriter(null, -1, 2));
                }
                return StringDecoder.immediateFuture(new BundleWriter(namedVersion2.name, namedVersion2.version, 2));
            case 22:
                SignalPair signalPair = (SignalPair) obj;
                return ImmediateFuture.NULL_INSTANCE;
            default:
                // Any exception reaching the default case is discarded, and the caller receives a
                // fixed decoded string as a successful result.
                Throwable th2 = (Exception) obj;
                return StringDecoder.immediateFuture(StringDecoder.decode(-1054826788026421L));
        }
    }
}
