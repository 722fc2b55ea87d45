/*
 * Holds three untyped slots, primary, secondary and extra, whose meaning depends on the
 * constructor used and is recorded in tag. Several unrelated interfaces work on top of them: cue
 * lookup by time, reflective calls on SSL sockets, ad load results and failures, a load pipeline
 * built from futures, config-flag value collection, a chained value printer and an audio processor
 * pair. Each method casts the slots to the types its constructor stored, so calling it on a holder
 * built another way fails with ClassCastException. Only constructors assign primary and secondary.
 */
package unnamed;

import android.content.Context;
import android.graphics.Bitmap;
import android.os.RemoteException;
import android.text.Layout;
import android.text.TextUtils;

import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;
import java.nio.ByteBuffer;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.HashMap;
import java.util.List;
import java.util.concurrent.Executor;

import javax.net.ssl.SSLSocket;

public final class TaggedHolder implements SegmentSource, Converter, Observer, TaskFactory2, JsonWritable {

    /**
     * Shared tag-0 instance whose command and executor slots are both null.
     */
    public static final TaggedHolder EMPTY_HOLDER = new TaggedHolder((Runnable) null, (Executor) null);
    /**
     * Records the slot layout: a fixed value per constructor, or the caller's value for the
     * generic and byte-array constructors. Only toString reads it, to single out tag 11.
     */
    public final int tag;

    public final Object primary;
    public final Object secondary;
    /**
     * Not final; several constructors derive it from secondary, and the generic constructor may
     * leave it null.
     */
    public Object extra;
    /** A keyset's key records by bucket (a HashMap of KeyRecord lists) and its primary KeyRecord. */
    public Object variantBuckets;
    public Object primaryKey;

    public TaggedHolder(Runnable command, Executor executor) {
        this.tag = 0;
        this.primary = command;
        this.secondary = executor;
    }

    /**
     * Generic layout. findMethod and the invoke methods read primary as a required return type or
     * null, secondary as a method name and extra as parameter types. onLoadResult reads primary as
     * a ServiceHolder, secondary as an AdWebViewInterface and extra as a ModeFuture.
     */
    public TaggedHolder(Object primary, Object secondary, Object extra, int tag) {
        this.tag = tag;
        this.primary = primary;
        this.secondary = secondary;
        this.extra = extra;
    }

    /** A logged response body, written by writeTo. */
    public TaggedHolder(byte[] body, int tag) {
        this(body, null, null, tag);
    }

    /** Writes the body held in primary as the event's "params" object. */
    @Override
    public void writeTo(android.util.JsonWriter writer) throws java.io.IOException {
        // Valid only when primary is a byte array; the bytes are decoded with the platform default
        // charset.
        writer.name("params").beginObject();
        writer.name("body").value(new String((byte[]) this.primary));
        writer.endObject();
    }


    /**
     * Tag 4 only. A chunk is active when start <= timeUs < end, so a chunk spanning 1000 to 2000
     * matches 1000 and 1999 but not 2000. Cues with a set line are returned as they are, and those
     * whose line equals -Float.MAX_VALUE are rebuilt and appended after them.
     */
    @Override
    public ArrayList getSegments(long timeUs) {
        ArrayList<Object> direct = new ArrayList<>();
        ArrayList<ChunkInfo> fallback = new ArrayList<>();
        for (int i = 0; i < ((List<ChunkInfo>)this.primary).size(); i++) {
            long start = ((long[]) secondary)[2 * i];
            if (start <= timeUs) {
                long end = ((long[]) secondary)[2 * i + 1];
                if (timeUs < end) {
                    ChunkInfo holder = ((List<ChunkInfo>) this.primary).get(i);
                    if (holder.chunk.line == -Float.MAX_VALUE) {
                        fallback.add(holder);
                    } else {
                        direct.add(holder.chunk);
                    }
                }
            }
        }
        // Only the fallback cues are sorted, and the sort fixes which line offset each one
        // receives.
        Collections.sort(fallback, new LengthComparator(5));

        for (int i = 0; i < fallback.size(); i++) {
            Cue source = fallback.get(i).chunk;
            // Fallback cues get lines -1, -2, -3 and so on in sorted order with line type 1, so no
            // two share a line.
            float lineOffset = -1 - i;
            int lineAnchor = source.verticalType;
            float textSize = source.shearDegrees;
            CharSequence text = source.text;

            Layout.Alignment align = source.textAlignment;
            Layout.Alignment multiAlign = source.multiRowAlignment;
            Bitmap bitmap = source.bitmap;
            int position = source.lineAnchor;
            int positionAnchor = source.positionAnchor;
            float scale = source.position;
            float verticalScale = source.size;
            float sizeScale = source.bitmapHeight;
            int alignment = source.textSizeType;
            float lineHeight = source.textSize;
            // Only line and line type are replaced; every other value comes from the source cue,
            // passed in the order this Cue constructor takes.
            Cue newSegment = new Cue(text, align, multiAlign, bitmap, lineOffset, 1, position,
                    scale, positionAnchor, alignment, lineHeight, verticalScale,
                    sizeScale, lineAnchor, textSize);
            direct.add(newSegment);
        }

        return direct;
    }


    /**
     * Tag 4: the count of sorted times, two per chunk with duplicates kept; getTimeUs accepts
     * indexes below it.
     */
    @Override
    public int size() {
        return ((long[]) this.extra).length;
    }

    /**
     * Tag 11: secondary is the head node of a RequestBuilder4 chain, and extra starts out as that
     * same node; toString walks the chain from head.next.
     */
    public TaggedHolder(String message) {
        this.tag = 11;
        this.secondary = new RequestBuilder4(22, false);
        this.extra = this.secondary;
        this.primary = message;
    }

    /**
     * Tag 5, the flag registry: primary lists every flag, secondary the placeholder flags.
     */
    public TaggedHolder() {
        this.tag = 5;
        // flags and placeholders alias primary and secondary, so they are the same list objects
        // the slots hold.
        this.primary = this.flags = new ArrayList();
        this.secondary = this.placeholders = new ArrayList();
        this.extra = new ArrayList();
    }

    public ArrayList flags;
    public ArrayList placeholders;

    /**
     * getStringList, getNames and values all return a new list from collectFlags on each call.
     */
    public ArrayList getStringList() {
        return collectFlags();
    }

    public ArrayList getNames() {
        return collectFlags();
    }

    public ArrayList values() {
        return collectFlags();
    }

    public ArrayList getAllEntries() {
        return collectAllFlags();
    }

    /** Every registered flag, read live. */
    public ArrayList listAll() {
        // Returns the registry list itself, not a copy, so a caller's changes alter the registry.
        return flags;
    }

    public TaggedHolder(final Context context, final AdRequest2 request, final FileLogger logger, final RequestBuilder4 builder) {
        this.tag = 9;
        this.secondary = context;
        this.extra = request;
        this.primary = logger;
    }

    public TaggedHolder(final AdRequest request, final AdConfig2 adConfig, String requestId) {
        this.tag = 7;
        this.primary = request;
        this.secondary = adConfig;
        // A null requestId is replaced by a fixed default.
        if (requestId == null) {
            requestId = StringDecoder.decode(-774219394709557L);
        }
        this.extra = requestId;
    }

    public TaggedHolder(HashMap factories, KeyOrder keyTemplateFactory, KeyTemplateSet keys, Class cls) {
        this.tag = 12;
        this.primary = factories;
        this.secondary = keyTemplateFactory;
        this.extra = keys;
    }

    public TaggedHolder(final AdapterStub adapterStub, final RemoteController source, final CustomAdapter customAdapter) {
        this.tag = 6;
        this.primary = source;
        this.secondary = customAdapter;
        this.extra = adapterStub;
    }


    /**
     * keysManager and fileNameType pass through checkNotNull before any slot is assigned.
     */
    public TaggedHolder(final KeysManager keysManager, final FileSystemOpener fileSystemOpener, final FileNameType fileNameType) {
        this.tag = 3;
        ParcelUtils.checkNotNull((Object)keysManager, StringDecoder.decode(-3279602667485237L));
        StringDecoder.decode(-3279628437289013L);
        ParcelUtils.checkNotNull((Object)fileNameType, StringDecoder.decode(-3279662797027381L));
        this.primary = keysManager;
        this.secondary = fileSystemOpener;
        this.extra = fileNameType;
    }

    /**
     * Tag 10, the layout startLoad reads: primary is the request manager, and secondary is the
     * executor every pipeline stage runs on.
     */
    public TaggedHolder(final AdRequestManager adRequestManager, final ManagedExecutorService managedExecutorService) {
        this.tag = 10;
        this.extra = new MediationAdapterBridge(12, (byte)0);
        this.primary = adRequestManager;
        this.secondary = managedExecutorService;
    }

    /**
     * The list is copied, so later changes to the caller's list leave the holder unchanged.
     * secondary keeps start and end for each chunk in input order for getSegments, and extra holds
     * a sorted copy for getTimeUs. Example: chunks 0 to 5 and 2 to 3 give secondary {0, 5, 2, 3}
     * and extra {0, 2, 3, 5}.
     */
    public TaggedHolder(ArrayList<ChunkInfo> list) {
        this.tag = 4;
        this.primary = Collections.unmodifiableList(new ArrayList<>(list));
        this.secondary = new long[list.size() * 2];
        for (int i = 0; i < list.size(); i++) {
            ChunkInfo chunkInfo = list.get(i);
            ((long[]) this.secondary)[i * 2] = chunkInfo.startTimeUs;
            ((long[]) this.secondary)[i * 2 + 1] = chunkInfo.endTimeUs;
        }
        this.extra = Arrays.copyOf((long[]) this.secondary, ((long[]) this.secondary).length);
        Arrays.sort((long[]) this.extra);
    }


    /**
     * Builds an InputBuffer and a TempoPitchProcessor in an idle state, with speed and pitch 1.0,
     * every format NOT_SET and empty buffers. primary becomes a two-slot array holding them in
     * that order, and secondary and extra hold the same two objects.
     */
    public TaggedHolder(final AudioProcessor[] audioProcessors) {
        this.tag = 13;
        InputBuffer inputBuffer = new InputBuffer();
        inputBuffer.outputFrameCount = 0;
        inputBuffer.ringBufferStart = 0;
        inputBuffer.ringBufferFilled = 0;
        inputBuffer.ringBuffer = ArraySearch.EMPTY_BYTE_ARRAY;
        inputBuffer.outputBuffer2 = inputBuffer.ringBuffer;
        TempoPitchProcessor tempotechAudioProcessor = new TempoPitchProcessor();
        tempotechAudioProcessor.speed = 1.0f;
        tempotechAudioProcessor.pitch = 1.0f;
        final AudioFormat2 notSet = AudioFormat2.NOT_SET;
        tempotechAudioProcessor.inputFormat = notSet;
        tempotechAudioProcessor.outputFormat = notSet;
        tempotechAudioProcessor.pendingInputFormat = notSet;
        tempotechAudioProcessor.pendingOutputFormat = notSet;
        final ByteBuffer empty_BUFFER = AudioProcessor.EMPTY_BUFFER;
        tempotechAudioProcessor.outputBuffer = empty_BUFFER;
        tempotechAudioProcessor.shortOutputBuffer = empty_BUFFER.asShortBuffer();
        tempotechAudioProcessor.pendingOutput = empty_BUFFER;
        tempotechAudioProcessor.outputSampleRate = -1;
        this.primary = new AudioProcessor[2 + 0];
        System.arraycopy(audioProcessors, 0, this.primary, 0, 0);
        this.secondary = inputBuffer;
        this.extra = tempotechAudioProcessor;
        ((AudioProcessor[])this.primary)[0] = (AudioProcessor)this.secondary;
        ((AudioProcessor[])this.primary)[1] = (AudioProcessor)this.extra;
    }

    /**
     * Looks up a public method named by secondary with the parameter types in extra. Returns null
     * when the method does not exist, lacks the Modifier.PUBLIC bit 0x1, or has a return type that
     * is not primary or a subtype of it. A null primary accepts any return type.
     */
    public Method findMethod(final Class<?> type) {
        Method method = null;
        Method targetMethod = null;
        lookup: {
            try {
                targetMethod = type.getMethod((String) this.secondary, (Class<?>[])this.extra);
                if ((targetMethod.getModifiers() & 0x1) != 0x0) {
                    break lookup;
                }
            }
            catch (NoSuchMethodException ex) {
            }
            targetMethod = null;
        }
        if (targetMethod != null && this.primary != null && !((Class)this.primary).isAssignableFrom(targetMethod.getReturnType())) {
            return method;
        }
        method = targetMethod;
        return method;
    }

    /**
     * A missing method or an IllegalAccessException becomes an AssertionError. An exception thrown
     * by the method itself propagates inside InvocationTargetException.
     */
    public Object invokeMethod(final SSLSocket sslSocket, final Object... args) throws InvocationTargetException {
        final Method method = this.findMethod(sslSocket.getClass());
        if (method == null) {
            throw new AssertionError((Object)(StringDecoder.decode(-4444238884370485L) + (String)this.secondary + StringDecoder.decode(-4444273244108853L) + sslSocket));
        }
        try {
            return method.invoke(sslSocket, args);
        }
        catch (final IllegalAccessException ex) {
            final AssertionError error = new AssertionError((Object)(StringDecoder.decode(-4444389208225845L) + method));
            error.initCause(ex);
            throw error;
        }
    }

    /**
     * A missing method or an IllegalAccessException is ignored. An exception from the method is
     * rethrown directly when unchecked, or inside an AssertionError when checked.
     */
    public void invokeMethodQuietly(final SSLSocket sslSocket, final Object... args) {
        final Method method = this.findMethod(sslSocket.getClass());
        if (method == null) {
            return;
        }
        try {
            method.invoke(sslSocket, args);
        }
        catch (final IllegalAccessException ex) {
        }
        catch (final InvocationTargetException ex2) {
            final Throwable targetException = ex2.getTargetException();
            if (targetException instanceof RuntimeException) {
                throw (RuntimeException)targetException;
            }
            final AssertionError error = new AssertionError((Object)StringDecoder.decode(-4444698445871157L));
            error.initCause(targetException);
            throw error;
        }
    }

    /**
     * Unwraps InvocationTargetException from invokeMethod: unchecked causes are rethrown directly
     * and checked ones go inside an AssertionError. The missing-method AssertionError still
     * escapes.
     */
    public Object invokeMethodOrFail(final SSLSocket sslSocket, final Object... args) {
        try {
            return this.invokeMethod(sslSocket, args);
        }
        catch (final InvocationTargetException ex) {
            final Throwable targetException = ex.getTargetException();
            if (targetException instanceof RuntimeException) {
                throw (RuntimeException)targetException;
            }
            final AssertionError error = new AssertionError((Object)StringDecoder.decode(-4445067813058613L));
            error.initCause(targetException);
            throw error;
        }
    }
    /**
     * Runs startLoad with a null sink.
     */
    @Override
    public ListenableFuture createSession(RequestBuilder4 options, ResponseFactory fetchListener) {
        return startLoad(options, fetchListener, null);
    }

    /**
     * With LOAD_RESULT_CHECK off, success is ignored: state flags are reported when present, and
     * the owner is always notified. With it on, a failure sets a CodedError with code 1, built
     * from phase, field and platform, instead of notifying.
     */
    @Override
    public void onLoadResult(String field, int phase, String platform, boolean success) {
        ServiceHolder adapter = (ServiceHolder) this.primary;
        RequestConfig3 peer = adapter.config;
        ModeFuture record = (ModeFuture) this.extra;
        boolean optional = (Boolean) SharedDefaults.INSTANCE.options.read(AppConfig.LOAD_RESULT_CHECK);
        AdWebViewInterface tunnel = (AdWebViewInterface) this.secondary;
        if (!optional) {
            StateFlags advertisingId = peer.advertisingInfo;
            if (advertisingId != null && tunnel.getAdConfig() != null) {
                tunnel.getAdConfig().reportStateFlags(advertisingId);
            }
            record.notifyOwner();
        } else {
            if (!success) {
                StringBuilder sb = new StringBuilder();
                StringHelpers.appendInt(-596596727216181L, sb, phase);
                StringHelpers.appendString(-595162208139317L, sb, field);
                String reason = StringHelpers.appendStringAndBuild(-595230927616053L, sb, platform);
                record.setException(new CodedError(1, reason));
            } else {
                StateFlags advertisingId = peer.advertisingInfo;
                if (advertisingId != null && tunnel.getAdConfig() != null) {
                    tunnel.getAdConfig().reportStateFlags(advertisingId);
                }
                record.notifyOwner();
            }
        }
    }

    /**
     * Accepts only null input; anything else throws ClassCastException before the controller is
     * used. A RemoteException from notifyReady is logged, and the forwarder is still returned.
     */
    @Override
    public Object convert2(Object input) {
        RemoteController source = (RemoteController) this.primary;
        if (input != null) {
            throw new ClassCastException();
        }
        try {
            // the call declares no RemoteException, but a remote one may still surface
            if (false) {
                throw (RemoteException) null;
            }
            source.notifyReady();
        } catch (RemoteException ex) {
            String marker = StringDecoder.decode(-2105715091044405L);
            Logger2.logErrorMarker();
        }
        return new AdEventForwarder4(source);
    }

    @Override
    public Object getPayload() {
        return null;
    }

    /**
     * Logs the adapter class, code, message and detail, then reports the failure in three calls:
     * notifyFailure, onCode, then sendCode. A RemoteException from any call skips the calls after
     * it and is logged.
     */
    @Override
    public void accept(Container win) {
        int errorMap = win.code;
        RemoteController sink = (RemoteController) this.primary;
        try {
            if (false) {
                throw (RemoteException) null;
            }
            String first = ((CustomAdapter) this.secondary).getClass().getCanonicalName();
            String third = win.message;
            String second = StringDecoder.decode(-2105719386011701L);
            String four = String.valueOf(errorMap);
            String five = StringDecoder.decode(-2106449530452021L);
            String six = StringDecoder.decode(-2106526839863349L);
            Logger2.logDebug(first + second + four + five + third + six + win.detail);
            sink.notifyFailure(win.toError());
            sink.onCode(errorMap, third);
            sink.sendCode(errorMap);
        } catch (RemoteException ex) {
            String marker = StringDecoder.decode(-2106599854307381L);
            Logger2.logErrorMarker();
        }
    }

    /**
     * Yields a ResultPair and then dispatches it with DispatchingTask(16) on the executor in
     * secondary; SwitchFunction(18) maps any Exception along the chain. A ResultPair already
     * cached in the wrapper's extra is used at once.
     */
    public ListenableFuture startLoad(
            RequestBuilder4 options,
            ResponseFactory fetchListener,
            Registry2 sink) {
        TaggedWrapper request = new TaggedWrapper((AdRequestManager) this.primary, sink, (ManagedExecutorService) this.secondary);
        ResultPair result = (ResultPair) request.extra;
        ListenableFuture queued;
        if (result != null) {
            queued = StringDecoder.immediateFuture(result);
        } else {
            // With FLAG_CONFIG off, a ResultPair is built from buildInfo at once and cached in
            // request.extra. With it on, the path calls sink.loader(), so it needs a non-null
            // sink.
            boolean override = (Boolean) SvConfigs.FLAG_CONFIG.getValue();
            ListenableFuture config;
            if (!override) {
                config = StringDecoder.immediateFuture(
                        request.extra = new ResultPair(null, request.buildInfo()));
            } else {
                ConfigLoader loader = sink.loader();
                Request poolSize = Request.DEFAULT;
                LabeledFuture prior = loader.loadDefault();
                // The default load is chained into a task for the manager's package, and a
                // listener is attached on the loader's executor.
                LabeledFuture combined = loader.taskFactory.createTask(prior, poolSize)
                        .then(new DispatchingTask(5, loader, (ParcelableRecord2) ((AdRequestManager) this.primary).packageName))
                        .build();
                MultiCallback cb = new MultiCallback(loader, 15);
                combined.addListener(new DispatchTask(0, combined, cb), loader.executor);
                // StageCallback 1 handles the loaded result; a ResponseException2 that fails this
                // stage is handled by StageCallback 0 instead.
                ListenableFuture stage1 = StringDecoder.transform(
                        Wrapper3.wrap(combined),
                        new StageCallback(request, 1),
                        (ManagedExecutorService) this.secondary
                );
                config = StringDecoder.catching (
                        stage1,
                        ResponseException2.class,
                        new StageCallback(request, 0),
                        (ManagedExecutorService) this.secondary
                );
            }
            // SwitchFunction(19) maps the config on both flag paths but not a cached ResultPair.
            queued = StringDecoder.transform(config, new SwitchFunction(19), (ManagedExecutorService) this.secondary);
        }
        return StringDecoder.catching(
                StringDecoder.transformAsync(Wrapper3.wrap(queued), new DispatchingTask(16, this, sink), (ManagedExecutorService) this.secondary),
                Exception.class,
                new SwitchFunction(18),
                (ManagedExecutorService) this.secondary);
    }

    /**
     * Resulting order: the collectFlags values, then non-empty values for each flag in extra, then
     * the DEFAULT_CONFIG value.
     */
    public ArrayList collectAllFlags() {
        ArrayList<String> accumulator = collectFlags();
        for (ConfigFlag flag : (ArrayList<ConfigFlag>) extra) {
            String value = (String) SharedDefaults.INSTANCE.options.read(flag);
            if (!TextUtils.isEmpty(value)) accumulator.add(value);
        }
        ArrayList<String> hashList = new ArrayList<>();
        AdEventListener2.addFlagValue (hashList, SessionConstants.DEFAULT_CONFIG);
        accumulator.addAll(hashList);
        return accumulator;
    }

    /**
     * Tag 7: follows primary to its response and casts that controller's target to AdResponse.
     */
    public AdResponse getInnerHolder() {
        AdRequest outer = (AdRequest) primary;
        AdController inner = outer.response;
        return (AdResponse) inner.target;
    }

    /**
     * Returns a new list on each call. It holds the non-empty option values for each flag in
     * secondary, followed by whatever addFlagValue adds for one fixed Key2 and the ListFlags
     * entries, in the order listed.
     */
    public ArrayList collectFlags() {
        ArrayList<String> presetList = new ArrayList<>();
        ArrayList<ConfigFlag> flags = (ArrayList<ConfigFlag>) secondary;
        for (ConfigFlag flag : flags) {
            String value = (String) SharedDefaults.INSTANCE.options.read(flag);
            if (!TextUtils.isEmpty(value)) presetList.add(value);
        }
        ArrayList<String> validationList = new ArrayList<>();
        StringDecoder.decode(-2024312575883317L);
        StringDecoder.decode(-2024458604771381L);
        Key2 key = new Key2(
                4,
                8,
                StringDecoder.decode(-2023956093597749L),
                StringDecoder.decode(-2024102122485813L));
        AdEventListener2.addFlagValue(validationList, key);
        AdEventListener2.addFlagValue(validationList, ListFlags.a);
        AdEventListener2.addFlagValue(validationList, ListFlags.b);
        AdEventListener2.addFlagValue(validationList, ListFlags.c);
        AdEventListener2.addFlagValue(validationList, ListFlags.d);
        AdEventListener2.addFlagValue(validationList, ListFlags.e);
        AdEventListener2.addFlagValue(validationList, ListFlags.u);
        AdEventListener2.addFlagValue(validationList, ListFlags.f);
        AdEventListener2.addFlagValue(validationList, ListFlags.m);
        AdEventListener2.addFlagValue(validationList, ListFlags.n);
        AdEventListener2.addFlagValue(validationList, ListFlags.o);
        AdEventListener2.addFlagValue(validationList, ListFlags.p);
        AdEventListener2.addFlagValue(validationList, ListFlags.q);
        AdEventListener2.addFlagValue(validationList, ListFlags.r);
        AdEventListener2.addFlagValue(validationList, ListFlags.s);
        AdEventListener2.addFlagValue(validationList, ListFlags.t);
        AdEventListener2.addFlagValue(validationList, ListFlags.g);
        AdEventListener2.addFlagValue(validationList, ListFlags.h);
        AdEventListener2.addFlagValue(validationList, ListFlags.i);
        AdEventListener2.addFlagValue(validationList, ListFlags.j);
        AdEventListener2.addFlagValue(validationList, ListFlags.k);
        AdEventListener2.addFlagValue(validationList, ListFlags.l);
        presetList.addAll(validationList);
        return presetList;
    }

    @Override
    public String toString() {
        // Only tag 11 gets the custom form, the message followed by the chain's values in braces;
        // every other tag uses Object.toString.
        switch (tag) {
            default:
                return super.toString();
            case 11:
                break;
        }
        StringBuilder sb = new StringBuilder(32);
        sb.append((String) primary);
        sb.append('{');
        RequestBuilder4 current = (RequestBuilder4) ((RequestBuilder4) this.secondary).next;
        // The first separator differs from the one used before each later value.
        String sep = StringDecoder.decode(-2435083248072757L);
        while (current != null) {
            Object val = current.value;
            sb.append(sep);
            // An array is printed through deepToString on a one-element wrapper with the outer
            // brackets cut off, so nested arrays show their contents. Example: int[]{1, 2} gives
            // "[[1, 2]]", then "[1, 2]".
            if (val != null && val.getClass().isArray()) {
                String arrStr = Arrays.deepToString(new Object[]{val});
                sb.append(arrStr, 1, arrStr.length() - 1);
            } else {
                sb.append(val);
            }
            current = (RequestBuilder4) current.next;
            sep = StringDecoder.decode(-2435087543040053L);
        }
        sb.append('}');
        return sb.toString();
    }

    @Override
    public long getTimeUs(final int index) {
        // index must lie in [0, size()). The value returned is the index-th smallest time over all starts
        // and ends.
        ParcelUtils.checkArgumentTrue(index >= 0);
        // Example: with extra {0, 2, 3, 5}, index 2 returns 3.
        ParcelUtils.checkArgumentTrue(index < ((long[])this.extra).length);
        return ((long[])this.extra)[index];
    }
}
