/*
 * A single class plays many roles, chosen by the kind tag that each constructor sets. It keeps its
 * state for each role in three untyped slots, target, items and extra, and each method casts those
 * slots back to the types its role expects. For kind 11, fromKeysetHandle turns one key handle
 * into a config message plus a list of primitive keys kept in the same order, and buildPrimitive
 * later checks that message and wraps the matching primitives. For kind 4, start binds a timestamp
 * adjuster and an output track, and onData then writes each buffer as one timed sample. For kind
 * 2, the wrapper holds an ad info provider and renders it as JSON; other methods forward lifecycle
 * and error calls to a remote object in target, keep three parallel sorted lists, pick an
 * extractor by sniffing, or check key parameters.
 */
package unnamed;

import android.content.Context;
import android.database.sqlite.SQLiteDatabase;
import android.net.Uri;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.os.RemoteException;

import java.io.EOFException;
import java.security.GeneralSecurityException;
import java.security.SecureRandom;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.HashSet;
import java.util.Iterator;
import java.util.List;
import java.util.Map;
import java.util.concurrent.Executor;
import java.util.concurrent.ExecutorService;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

/**
 * Each kind uses only a few of these interfaces and methods. A method called on a wrapper whose
 * slots hold other types fails at its first cast.
 */
public final class TaggedWrapper implements Listener2, Sink2, Source2, AdCallbacks, Emitter, Observer, JsonMapper {

    /**
     * Shared kind-0 wrapper whose runnable and executor are both null.
     */
    public static final TaggedWrapper NONE = new TaggedWrapper((Runnable) null, (Executor) null);

    /**
     * Fixed by the constructor. Only toString and the emit message read it; every other method
     * relies on the slot types alone.
     */
    public final int kind;
    /**
     * Main object for the role: the provider for kind 2, the current format for kind 4, the config
     * message for kind 11, the value list for kind 5 and the runnable for kind 0.
     */
    public Object target;
    /**
     * Second slot: the secondary-key list for kind 5, the primitive-key list for kind 11, the
     * image wrappers for kind 2, the main-thread handler for kind 3, the executor for kind 0 and
     * the registry for kind 10; for kind 4, start fills it with the timestamp adjuster.
     */
    public Object items;
    /**
     * Third slot: the primary-key list for kind 5, the template set for kind 11, the
     * video-controller wrapper for kind 2 and the executor adapter for kind 3; for kind 4, start
     * fills it with the output track.
     */
    public Object extra;

    // kind 5: three parallel lists; kind 12: all fields null
    public TaggedWrapper(int kind) {
        this.kind = kind;
        // Kinds other than 5 leave all three slots at their default null, so case 12 and the
        // default branch end in the same state.
        switch (kind) {
            case 5:
                target = new ArrayList<>();
                items = new ArrayList<>();
                extra = new ArrayList<>();
                return;
            case 12:
                target = null;
                items = null;
                extra = null;
                return;
            default:
                return;
        }
    }

    /**
     * Only target is set here. items and extra stay null until a method such as open or start
     * fills them.
     */
    public TaggedWrapper(Object target, int kind) {
        this.kind = kind;
        this.target = target;
    }

    /**
     * Sets all three slots directly; fromKeysetHandle uses this constructor to pass its own
     * template set instead of the empty default.
     */
    public TaggedWrapper(Object target, Object items, Object extra, int kind) {
        this.kind = kind;
        this.target = target;
        this.items = items;
        this.extra = extra;
    }

    // kind 10: manager + registry wrapper
    public TaggedWrapper(AdRequestManager manager, Registry2 registry, ManagedExecutorService service) {
        // buildInfo later reads the manager from target and the registry from items.
        kind = 10;
        this.target = manager;
        this.items = registry;
    }

    // kind 4: FormatBuilder-based wrapper
    public TaggedWrapper(String mimeType) {
        // The format starts with only its MIME type set; start hands it to the track, and onData
        // swaps in a copy when the timestamp offset changes.
        kind = 4;
        FormatBuilder builder = new FormatBuilder();
        builder.setSource(mimeType);
        this.target = new Config2(builder);
    }

    // kind 2: ad info wrapper
    public TaggedWrapper(InfoProvider provider) {
        kind = 2;
        this.target = provider;
        this.items = new ArrayList<AdItemWrapper>();
        // With a null provider, items stays an empty list and extra stays null.
        if (provider != null) {
            List<ParcelableState> images = null;
            try {
                // When this call throws, images stays null and the list stays empty; the failure
                // is only logged.
                images = provider.getImages();
            } catch (RemoteException ignored) {
                StringDecoder.decode(-1696898628974645L);
                Logger2.logErrorMarker();
            }
            if (images != null) {
                for (ParcelableState ps : images) {
                    // Null entries in the provider's image list are skipped rather than wrapped.
                    AdItemWrapper wrapper = ps != null ? new AdItemWrapper(ps) : null;
                    if (wrapper != null) {
                        ((ArrayList) items).add(wrapper);
                    }
                }
            }
        }
        // target was just set to provider, so this repeats the null check above.
        if (target != null) {
            ParcelableState vc;
            try {
                vc = ((InfoProvider) target).getVideoController();
            } catch (RemoteException ignored) {
                StringDecoder.decode(-1715882384422965L);
                Logger2.logErrorMarker();
                // Returning here leaves extra null. This is the last step, so nothing else is
                // skipped.
                return;
            }
            if (vc != null) {
                // extra stays null when the provider has no video controller, and toJson then
                // leaves that field out.
                extra = new AdItemWrapper(vc);
            }
        }
    }

    // kind 11: config message wrapping
    public TaggedWrapper(ConfigMessage config, List items) {
        // extra defaults to the empty template set. The result of fromKeysetHandle goes through
        // the four-argument constructor instead, so it carries the builder's template set.
        kind = 11;
        this.target = config;
        this.items = items;
        this.extra = KeyTemplateSet.EMPTY;
    }

    // kind 3: executor pair (handler + executor)
    public TaggedWrapper(ExecutorService executorService) {
        kind = 3;
        // A Handler on the main looper runs anything posted to it on the main thread.
        Handler handler = new Handler(Looper.getMainLooper());
        this.items = handler;
        this.extra = new ExecutorAdapter(this, 1);
        // execute2 runs tasks through this adapter.
        this.target = new ExecutorServiceAdapter(executorService);
    }

    // kind 0: Runnable + Executor
    public TaggedWrapper(Runnable runnable, Executor executor) {
        kind = 0;
        this.target = runnable;
        this.items = executor;
    }

    /**
     * Builds a kind-11 wrapper from one key handle. The handle becomes the only primary entry with
     * a random id; each entry is serialized into a key message in a config message, and a matching
     * primitive key is added to a list in the same order. It throws GeneralSecurityException on a
     * reused builder, a bad entry order, a duplicate id, an id mismatch, or a missing or repeated
     * primary.
     */
    public static final TaggedWrapper fromKeysetHandle(AbstractKeyParameters handle) throws GeneralSecurityException {
        // The builder's lock list holds the entries; its flag marks the builder as used, and its
        // queue supplies the template set passed to the result.
        AdState keysetBuilder = new AdState(6);
        KeyEntry keyEntry = new KeyEntry(handle);
        IdStrategy randomIdStrategy = IdStrategy.RANDOM_ID;
        keyEntry.kind = randomIdStrategy;
        keyEntry.primary = true;
        ArrayList entries = (ArrayList) keysetBuilder.lock;
        Iterator it = entries.iterator();
        // Clearing primary on every entry already in the list makes the new entry the only
        // primary.
        while (it.hasNext()) {
            ((KeyEntry) it.next()).primary = false;
        }
        entries.add(keyEntry);
        // A builder can be turned into a keyset only once. A second attempt throws here, before
        // any key is made.
        if (keysetBuilder.flag) {
            String strDecoded = StringDecoder.decode(-1119633549555765L);
            throw new GeneralSecurityException(strDecoded);
        }
        keysetBuilder.flag = true;
        BaseConfig configBuilder = ConfigMessage.newBuilder();
        int size = entries.size();
        ArrayList primitives = new ArrayList(size);
        // Rule on order: an entry with a random id must not be followed by one without, so
        // random-id entries come last. With a single entry this loop runs zero times.
        for (int i = 0; i < entries.size() - 1; i++) {
            if (((KeyEntry) entries.get(i)).kind == randomIdStrategy && ((KeyEntry) entries.get(i + 1)).kind != randomIdStrategy) {
                String strDecoded2 = StringDecoder.decode(-1119921312364597L);
                throw new GeneralSecurityException(strDecoded2);
            }
        }
        HashSet allowedIds = new HashSet();
        Integer primaryKeyIdIfAny = null;
        Iterator it2 = entries.iterator();
        while (it2.hasNext()) {
            KeyEntry ke = (KeyEntry) it2.next();
            NamedConstant2 targetPrimitive = ke.status;
            IdStrategy entryKind = ke.kind;
            // An entry with no id strategy is rejected before any key is created.
            if (entryKind == null) {
                String strDecoded3 = StringDecoder.decode(-1119307132041269L);
                throw new GeneralSecurityException(strDecoded3);
            }
            // statusCode 3 is kept for ALPHA; BETA gives 4 and GAMMA gives 5, and any other status
            // throws IllegalStateException.
            int statusCode = 3;
            int randomId = 0;
            if (entryKind == randomIdStrategy) {
                // draw a random non-zero id that is not used yet
                while (true) {
                    // randomId starts at 0, so the first pass always draws, and later passes stop
                    // only on an id that is non-zero and not yet used.
                    if (randomId != 0) {
                        if (!allowedIds.contains(randomId)) {
                            break;
                        }
                    }
                    SecureRandom rnd = new SecureRandom();
                    byte[] buf = new byte[4];
                    randomId = 0;
                    // Redraws while the value is 0. The four bytes are combined big-endian, so the
                    // bytes 1, 2, 3, 4 give 0x01020304 = 16909060; a first byte of 128 or more
                    // gives a negative id.
                    while (randomId == 0) {
                        rnd.nextBytes(buf);
                        int nonZeroHigh = buf[0] & 255;
                        randomId = (nonZeroHigh << 24)
                                | ((buf[1] & 255) << 16)
                                | ((buf[2] & 255) << 8)
                                | (buf[3] & 255);
                    }
                }
            }
            // Entries with a strategy other than random never enter the draw, so their id stays 0.
            Integer keyId = randomId;
            // The draw already avoids ids in use, so this check can fire only for a second entry
            // whose id stayed 0.
            if (allowedIds.contains(keyId)) {
                StringBuilder errorMsg = new StringBuilder();
                StringHelpers.appendInt(-1119517585438773L, errorMsg, randomId);
                String str2 = StringHelpers.appendAndBuild(-1119534765307957L, errorMsg);
                throw new GeneralSecurityException(str2);
            }
            allowedIds.add(keyId);
            AbstractKeyParameters entryHandle = ke.handle;
            // The assigned id is passed on only when the handle's hasVariant() is true; otherwise
            // null goes in.
            Integer keyIdIfNeeded = entryHandle.hasVariant() != true ? null : keyId;
            CryptoKey primitive = KeyCreationRegistry.b.a(entryHandle, keyIdIfNeeded);
            PrimitiveKey primitiveHandle = new PrimitiveKey(primitive);
            KeyRegistry keyRegistryInstance = KeyRegistry.instance;
            // The serialized form supplies the key's id requirement, name, value, parameter kind
            // and output mode for the messages built below.
            KeyInfo info = (KeyInfo) keyRegistryInstance.serializeKey(primitive);
            Integer infoKeyId = info.idRequirement;
            // When the serialized key requires an id, it must equal the id assigned here.
            if (infoKeyId != null) {
                if (!infoKeyId.equals(keyId)) {
                    String strDecoded4 = StringDecoder.decode(-1118662886946869L);
                    throw new GeneralSecurityException(strDecoded4);
                }
            }
            NamedConstant2 aName = NamedConstant2.ALPHA;
            NamedConstant2 status = ke.status;
            if (!aName.equals(status)) {
                if (NamedConstant2.BETA.equals(status)) {
                    statusCode = 4;
                } else {
                    NamedConstant2 gammaName = NamedConstant2.GAMMA;
                    if (gammaName.equals(status)) {
                        statusCode = 5;
                    } else {
                        String strDecoded5 = StringDecoder.decode(-1120389463799861L);
                        throw new IllegalStateException(strDecoded5);
                    }
                }
            }
            BaseConfig keyMsgBuilder = KeyMessage.newBuilder();
            BaseConfig keyInfoBuilder = KeyInfo2.newBuilder();
            keyInfoBuilder.clear();
            KeyInfo2.setName((KeyInfo2) keyInfoBuilder.message, info.keyId);
            keyInfoBuilder.clear();
            KeyInfo2.setValue((KeyInfo2) keyInfoBuilder.message, info.keyFormat);
            keyInfoBuilder.clear();
            // The kind is mapped by ordinal, so KeyKind's constants must follow the same order as
            // the enum in info.keyParams.
            KeyInfo2.setKind((KeyInfo2) keyInfoBuilder.message, KeyKind.values()[info.keyParams.ordinal()]);
            keyMsgBuilder.clear();
            KeyMessage.setKeyData((KeyMessage) keyMsgBuilder.message, (KeyInfo2) keyInfoBuilder.build());
            keyMsgBuilder.clear();
            KeyMessage.setStatus((KeyMessage) keyMsgBuilder.message, statusCode);
            keyMsgBuilder.clear();
            // The assigned id is stored as the key id, and it must match what buildPrimitive
            // compares against the primary id.
            KeyMessage.setKeyId((KeyMessage) keyMsgBuilder.message, randomId);
            keyMsgBuilder.clear();
            KeyMessage.setOutputPrefixType((KeyMessage) keyMsgBuilder.message, info.outputMode);
            KeyMessage keyMessage = (KeyMessage) keyMsgBuilder.build();
            configBuilder.clear();
            ConfigMessage.addItem((ConfigMessage) configBuilder.message, keyMessage);
            // At most one entry may be primary, and it must have exactly the ALPHA status,
            // compared by reference.
            if (ke.primary) {
                if (primaryKeyIdIfAny != null) {
                    String strDecoded6 = StringDecoder.decode(-1120209075173429L);
                    throw new GeneralSecurityException(strDecoded6);
                }
                if (status != aName) {
                    String strDecoded7 = StringDecoder.decode(-1118289224792117L);
                    throw new GeneralSecurityException(strDecoded7);
                }
                primaryKeyIdIfAny = keyId;
            }
            // primitives grows in step with the items added to configBuilder, so index i of the returned
            // list holds the primitive for config item i. buildPrimitive depends on that pairing.
            primitives.add(primitiveHandle);
        }
        // A keyset without a primary is rejected before the config message is built.
        if (primaryKeyIdIfAny == null) {
            String strDecoded8 = StringDecoder.decode(-1120307859421237L);
            throw new GeneralSecurityException(strDecoded8);
        }
        int primaryKeyId = primaryKeyIdIfAny.intValue();
        configBuilder.clear();
        // The primary id is written with setCount; buildPrimitive and toString read it back with
        // getCount.
        ConfigMessage.setCount((ConfigMessage) configBuilder.message, primaryKeyId);
        ConfigMessage configMessage = (ConfigMessage) configBuilder.build();
        int keyCount = configMessage.getItemsSize();
        // A config message with no items is rejected even though a primary id was recorded.
        if (keyCount <= 0) {
            String strDecoded9 = StringDecoder.decode(-1098807253137461L);
            throw new GeneralSecurityException(strDecoded9);
        }
        KeyTemplateSet templateSet = (KeyTemplateSet) keysetBuilder.queue;
        return new TaggedWrapper(configMessage, primitives, templateSet, 11);
    }

    /**
     * Must run before onData, which casts and null-checks the adjuster and the track stored here.
     */
    @Override
    public void start(TimestampAdjuster2 timestampAdjuster, ExtractorOutput2 extractorOutput, SequenceCounter counter) {
        this.items = timestampAdjuster;
        // The counter is advanced and then checked as started before its current value names the
        // new track.
        counter.advance();
        counter.checkStarted();
        Config track = extractorOutput.track(counter.current, 5);
        this.extra = track;
        Config2 config2 = (Config2) this.target;
        // The format is pushed once here; onData pushes a new one only when the timestamp offset
        // changes.
        track.setFormat(config2);
    }

    @Override
    public void onData(ByteReader byteReader) {
        TimestampAdjuster2 adjuster = (TimestampAdjuster2) items;
        // Calling onData before start fails here, because items is still null.
        Checks.checkNotNull(adjuster);
        int value = ArraySearch.SDK_INT;
        TimestampAdjuster2 adjuster2 = (TimestampAdjuster2) items;
        long l1;
        synchronized (adjuster2) {
            long saved = adjuster2.lastUnadjustedTimestampUs;
            // -9223372036854775807 (Long.MIN_VALUE + 1) is treated as unset. When it is set the
            // sample time is it plus the offset, so 1000 and 500 give 1500; otherwise the first
            // sample time is used.
            if (saved != -9223372036854775807L) {
                l1 = saved + adjuster2.timestampOffsetUs;
            } else {
                l1 = adjuster2.getFirstSampleTimestampUs();
            }
        }
        TimestampAdjuster2 holder = (TimestampAdjuster2) items;
        long savedOffset;
        // The offset is read again under its own lock, apart from the sample-time block above.
        synchronized (holder) {
            savedOffset = holder.timestampOffsetUs;
        }
        // When either value is still the unset marker, the buffer is dropped without being
        // written.
        if (l1 == -9223372036854775807L || savedOffset == -9223372036854775807L) {
            return;
        }
        Config2 config2 = (Config2) target;
        // When the offset differs from the one in the current format, a copy with the new offset
        // replaces target and is sent to the track, so later samples compare against it.
        if (savedOffset != config2.timestampUs) {
            FormatBuilder formatBuilder = new FormatBuilder(config2);
            formatBuilder.timestampUs = savedOffset;
            Config2 newFormat = new Config2(formatBuilder);
            target = newFormat;
            ((Config) extra).setFormat(newFormat);
        }
        // The whole remaining buffer is written and committed as one sample at time l1, with flags
        // 1 and offset 0.
        int length = byteReader.bytesLeft();
        ((Config) extra).writeSampleData(length, byteReader);
        ((Config) extra).commitSample(l1, 1, length, 0, null);
    }

    /** No kind shows what an emitted value does. */
    @Override
    public Object emit(Object value, Continuation continuation) {
        throw new IllegalStateException("TaggedWrapper kind " + kind + " emits nothing");
    }

    /**
     * Only for kind 3, whose target holds the executor-service adapter.
     */
    public void execute2(Runnable r) {
        ((ExecutorServiceAdapter) target).execute(r);
    }

    /**
     * Logs, then asks the remote controller to start. A RemoteException is logged as a warning and
     * not rethrown, and the same pattern holds for the other controller calls below.
     */
    public void startRemote() {
        StringHelpers.logAndTrace(-2078665387014197L, -2078850070607925L);
        try {
            ((ControllerBinder) target).start();
        } catch (RemoteException e) {
            Logger2.logWarnException(StringDecoder.decode(-2077321062250549L), e);
        }
    }

    /**
     * Forwards pause to the remote controller; on failure it only logs.
     */
    public void pauseRemote() {
        StringHelpers.logAndTrace(-2076114176440373L, -2076848615847989L);
        try {
            ((ControllerBinder) target).pause();
        } catch (RemoteException e) {
            Logger2.logWarnException(StringDecoder.decode(-2076964579964981L), e);
        }
    }

    /**
     * Forwards resume to the remote controller; on failure it only logs.
     */
    public void resumeRemote() {
        StringHelpers.logAndTrace(-2076565148006453L, -2092692750202933L);
        try {
            ((ControllerBinder) target).resume();
        } catch (RemoteException e) {
            Logger2.logWarnException(StringDecoder.decode(-2092808714319925L), e);
        }
    }

    /**
     * With hasError true, it reports the holder's advertising state flags to the web interface's
     * ad config when both exist, then notifies the future's owner. Otherwise it fails the future
     * with a CodedError of code 1 whose message joins what, message and detail.
     */
    @Override
    public void onLoadResult(String message, int what, String detail, boolean hasError) {
        ModeFuture future = (ModeFuture) extra;
        ServiceHolder holder = (ServiceHolder) target;
        if (hasError) {
            StateFlags error = holder.config.advertisingInfo;
            if (error != null) {
                AdWebViewInterface web = (AdWebViewInterface) items;
                if (web.getAdConfig() != null) {
                    web.getAdConfig().reportStateFlags(error);
                }
            }
            future.notifyOwner();
        } else {
            // getClass throws NullPointerException when target is null, so a missing holder fails
            // before the future is touched.
            holder.getClass();
            StringBuilder sb = new StringBuilder();
            StringHelpers.appendInt(-595299647092789L, sb, what);
            StringHelpers.appendString(-594960344676405L, sb, message);
            String payload = StringHelpers.appendStringAndBuild(-595029064153141L, sb, detail);
            future.setException(new CodedError(1, payload));
        }
    }

    /**
     * The main-thread check runs before logging; the remote controller is then sent status 0.
     */
    public void reportStatusZero() {
        SharedHelpers.ensureMainThread(StringDecoder.decode(-2091906771187765L));
        StringBuilder log = new StringBuilder();
        StringHelpers.appendInt(-2092091454781493L, log, 0);
        log = log.append(StringDecoder.decode(-2090631165900853L));
        Logger2.logDebug(log.toString());
        try {
            ((ControllerBinder) target).reportStatus(0);
        } catch (RemoteException e) {
            Logger2.logWarnException(StringDecoder.decode(-2090639755835445L), e);
        }
    }

    /**
     * After the main-thread check, it logs the container's code, label and detail, then sends the
     * container as a bundle through notifyFailure. sendEventB and sendEventC take the same path
     * with their own log text.
     */
    public void sendEventA(Container container) {
        SharedHelpers.ensureMainThread(StringDecoder.decode(-2091739267463221L));
        int code = container.code;
        StringBuilder log = new StringBuilder();
        StringHelpers.appendInt(-2091374195243061L, log, code);
        log = log.append(StringDecoder.decode(-2092164469225525L));
        StringHelpers.appendTextThenText(log, container.label, -2092237483669557L);
        log = log.append(container.detail);
        Logger2.logDebug(log.toString());
        try {
            ((RemoteController) target).notifyFailure(container.toBundle());
        } catch (RemoteException e) {
            Logger2.logWarnException(StringDecoder.decode(-2092306203146293L), e);
        }
    }

    /**
     * Same path as sendEventA: main-thread check, log of code, label and detail, then
     * notifyFailure with the container's bundle.
     */
    public void sendEventB(Container container) {
        SharedHelpers.ensureMainThread(StringDecoder.decode(-2090240323876917L));
        int code = container.code;
        StringBuilder log = new StringBuilder();
        StringHelpers.appendInt(-2090425007470645L, log, code);
        log = log.append(StringDecoder.decode(-2091215281453109L));
        StringHelpers.appendTextThenText(log, container.label, -2090738540083253L);
        log = log.append(container.detail);
        Logger2.logDebug(log.toString());
        try {
            ((RemoteController) target).notifyFailure(container.toBundle());
        } catch (RemoteException e) {
            Logger2.logWarnException(StringDecoder.decode(-2090807259559989L), e);
        }
    }

    /**
     * Same path as sendEventA and sendEventB, with its own log strings.
     */
    public void sendEventC(Container container) {
        SharedHelpers.ensureMainThread(StringDecoder.decode(-2089291136104501L));
        int code = container.code;
        StringBuilder log = new StringBuilder();
        StringHelpers.appendInt(-2090025575512117L, log, code);
        log = log.append(StringDecoder.decode(-2089716337866805L));
        StringHelpers.appendTextThenText(log, container.label, -2089789352310837L);
        log = log.append(container.detail);
        Logger2.logDebug(log.toString());
        try {
            ((RemoteController) target).notifyFailure(container.toBundle());
        } catch (RemoteException e) {
            Logger2.logWarnException(StringDecoder.decode(-2089858071787573L), e);
        }
    }

    /**
     * Sends stop to the remote controller; finish sends the same call with its own log text.
     */
    public void release() {
        StringHelpers.logAndTrace(-2085868047169589L, -2086602486577205L);
        try {
            ((ControllerBinder) target).stop();
        } catch (RemoteException e) {
            Logger2.logWarnException(StringDecoder.decode(-2086718450694197L), e);
        }
    }

    /**
     * Starts a task with the database, the string in extra and the checker in items on the
     * helper's executor, then returns null at once; the database work runs later on that executor.
     */
    @Override
    public Object convert(Object o) {
        SQLiteDatabase db = (SQLiteDatabase) o;
        UriQueueHelper helper = (UriQueueHelper) target;
        Executor executor = helper.executor;
        TaskRunnable3 task = new TaskRunnable3(db, (String) extra, (UrlChecker) items, 17);
        executor.execute(task);
        return null;
    }

    /**
     * Sends stop to the remote controller, like release.
     */
    public void finish() {
        StringHelpers.logAndTrace(-2086868774549557L, -2086503702329397L);
        try {
            ((ControllerBinder) target).stop();
        } catch (RemoteException e) {
            Logger2.logWarnException(StringDecoder.decode(-2084970399004725L), e);
        }
    }

    /**
     * Sends resume to the remote controller and only logs a RemoteException.
     */
    public void suspend() {
        StringHelpers.logAndTrace(-2085571694426165L, -2085756378019893L);
        try {
            ((ControllerBinder) target).resume();
        } catch (RemoteException e) {
            Logger2.logWarnException(StringDecoder.decode(-2085322586322997L), e);
        }
    }

    /** Forwards the close to the remote listener that target holds, as AdEventForwarder3's events do. */
    public void onAdClosed() {
        ((RemoteController) target).onAdClosed();
    }

    /** Kind 6 (a native listener): passes a failed load on to the remote listener in target. */
    public void handleLoadError(JsonErrorResponse error) {
        // A null cause is passed on as a null parcel.
        Container cause = error.cause;
        ((RemoteController) target).sendRequest(new ChainedErrorParcel(error.code, error.message, error.domain, cause == null ? null : cause.toParcel(), null));
    }

    /**
     * Sends resume to the remote controller, as suspend does, with its own log text.
     */
    public void unsuspend() {
        StringHelpers.logAndTrace(-2085472910178357L, -2418259861174325L);
        try {
            ((ControllerBinder) target).resume();
        } catch (RemoteException e) {
            Logger2.logWarnException(StringDecoder.decode(-2418375825291317L), e);
        }
    }

    /**
     * Kind 5: inserts value so that the pairs of primary key and secondary key stay in ascending
     * order, and a new pair goes after existing equal pairs. With primary keys 1, 2, 2 and
     * secondaries 5, 3, 7, inserting key 2 with secondary 4 skips index 0 (2 is not below 1),
     * passes index 1 (4 is not below 3) and stops at index 2 (4 is below 7).
     */
    public void insertSorted(String value, double key, double secondary) {
        int index = 0;
        List list = (List) target;
        // The length comes from target alone, so all three lists must stay the same length. The
        // three add calls at the end keep them in step.
        int size = list.size();
        while (index < size) {
            double e2 = ((Double) ((List) extra).get(index)).doubleValue();
            double e1 = ((Double) ((List) items).get(index)).doubleValue();
            // A NaN key never passes this test or the equality test, so it is always appended at
            // the end.
            if (key < e2) {
                break;
            }
            if (e2 != key) {
                index++;
                continue;
            }
            if (secondary < e1) {
                break;
            }
            index++;
        }
        ((List) target).add(index, value);
        ((List) extra).add(index, Double.valueOf(key));
        ((List) items).add(index, Double.valueOf(secondary));
    }

    /**
     * Returns -1 until open has stored an input in extra.
     */
    public long getPosition() {
        BufferedExtractorInput input = (BufferedExtractorInput) extra;
        return input != null ? input.position : -1L;
    }

    /**
     * Checks the kind-11 config message, converts each primitive key to the resolved primitive
     * class, and wraps them through the registered BytesCipher wrapper. Each kind of invalid
     * keyset throws GeneralSecurityException with its own message.
     */
    public Object buildPrimitive() throws GeneralSecurityException {
        int legacy = PrimitiveFactory2.DEFAULT_VARIANT;
        Class clazz = null;
        try {
            clazz = PrimitiveWrapperRegistry.b.a();
        } catch (GeneralSecurityException e1) {
            // keep null
        }
        // A resolution failure is swallowed above, so it ends here as one error naming
        // BytesCipher.
        if (clazz == null) {
            String cname = BytesCipher.class.getName();
            String strDecoded = StringDecoder.decode(-1118405188909109L);
            String msg = strDecoded.concat(cname);
            throw new GeneralSecurityException(msg);
        }
        int outputPrefixType = ByteConstants2.DEFAULT_FLAGS;
        ConfigMessage configMessage = (ConfigMessage) target;
        // The primary id is the value fromKeysetHandle wrote with setCount.
        int primaryKeyId = configMessage.getCount();
        boolean foundPrimary = false;
        boolean isPublic = true;
        int i = 0;
        Iterator keyEnum = configMessage.getItemsList().iterator();
        while (keyEnum.hasNext()) {
            KeyMessage keyMessage = (KeyMessage) keyEnum.next();
            // Only items whose getKind() is 3 are checked and counted; the rest are skipped here
            // and again in the conversion loop. A counted item must be enabled and must not have
            // an unknown output prefix type.
            if (keyMessage.getKind() == 3) {
                if (keyMessage.isEnabled()) {
                    if (keyMessage.getStatus() != PrefixType.UNKNOWN_PREFIX.getNumber()) {
                        if (keyMessage.getKind() != 2) {
                            // Only one counted item may carry the primary id; a second match
                            // throws.
                            if (keyMessage.getKeyId() == primaryKeyId) {
                                if (foundPrimary) {
                                    String msg2 = StringDecoder.decode(-1118168965707829L);
                                    throw new GeneralSecurityException(msg2);
                                }
                                foundPrimary = true;
                            }
                            KeyKind keyKind = keyMessage.getKeyData().getKind();
                            // isPublic stays true only while every counted item's key data has
                            // kind KIND_3.
                            isPublic &= keyKind == KeyKind.KIND_3;
                            i++;
                        } else {
                            Object[] args = new Object[1];
                            args[0] = Integer.valueOf(keyMessage.getKeyId());
                            String fmt = StringDecoder.decode(-1118057296558133L);
                            String msg3 = String.format(fmt, args);
                            throw new GeneralSecurityException(msg3);
                        }
                    } else {
                        Object[] args2 = new Object[1];
                        args2[0] = Integer.valueOf(keyMessage.getKeyId());
                        String fmt2 = StringDecoder.decode(-1119148218251317L);
                        String msg4 = String.format(fmt2, args2);
                        throw new GeneralSecurityException(msg4);
                    }
                } else {
                    Object[] args3 = new Object[1];
                    args3[0] = Integer.valueOf(keyMessage.getKeyId());
                    String fmt3 = StringDecoder.decode(-1119049434003509L);
                    String msg5 = String.format(fmt3, args3);
                    throw new GeneralSecurityException(msg5);
                }
            }
        }
        // Throws when no item had kind 3.
        if (i == 0) {
            String noPrimary = StringDecoder.decode(-1119259887401013L);
            throw new GeneralSecurityException(noPrimary);
        }
        // A keyset with no primary item passes only when every counted key is KIND_3.
        if (!foundPrimary) {
            if (!isPublic) {
                String noPrimaryNonPublic = StringDecoder.decode(-1117782418651189L);
                throw new GeneralSecurityException(noPrimaryNonPublic);
            }
        }
        ListenerHolder holder = new ListenerHolder(clazz);
        HashMap existing = holder.primitives;
        // A holder whose primitives map is null has already been used and cannot be filled again.
        if (existing == null) {
            String msg6 = StringDecoder.decode(-912182334191669L);
            throw new IllegalStateException(msg6);
        }
        holder.keyTemplate = (KeyTemplateSet) extra;
        List keyList = (List) items;
        // Index j of the primitive-key list pairs with config item j, and items that are not kind
        // 3 are skipped in the same way as in the check above.
        for (int j = 0; j < keyList.size(); j++) {
            KeyMessage km = configMessage.getItem(j);
            if (km.getKind() != 3) {
                continue;
            }
            PrimitiveKey pk = (PrimitiveKey) keyList.get(j);
            // A missing primitive key throws, and the message gives its index and the key's name.
            if (pk == null) {
                String idxStr = km.getKeyData().getName();
                StringBuilder sb = new StringBuilder();
                StringHelpers.appendInt(-1118903405115445L, sb, j);
                StringHelpers.appendString(-1117387281659957L, sb, idxStr);
                String ex = StringHelpers.appendAndBuild(-1117451706169397L, sb);
                throw new GeneralSecurityException(ex);
            }
            CryptoKey ke = pk.key;
            Object prim;
            try {
                prim = PrimitiveWrapperRegistry.b.b(ke, clazz);
            } catch (GeneralSecurityException ex2) {
                String typeName = clazz.toString();
                String keyName = km.getKeyData().getName();
                StringBuilder sb2 = new StringBuilder();
                StringHelpers.appendString(-1117593440090165L, sb2, typeName);
                StringHelpers.appendString(-1117151058458677L, sb2, keyName);
                String ex3 = StringHelpers.appendAndBuild(-1117228367870005L, sb2);
                // A failed conversion throws again with the primitive type and the key name, and
                // keeps the original as the cause.
                throw new GeneralSecurityException(ex3, ex2);
            }
            int keyId = km.getKeyId();
            int savedPrimary = configMessage.getCount();
            // Only the entry whose id equals the primary id is added as primary.
            if (keyId == savedPrimary) {
                holder.addEntry(prim, km, true);
            } else {
                holder.addEntry(prim, km, false);
            }
        }
        HashMap map = holder.primitives;
        if (map == null) {
            String msg7 = StringDecoder.decode(-910722045311029L);
            throw new IllegalStateException(msg7);
        }
        KeyOrder keyOrder = (KeyOrder) holder.keyOrder;
        KeyTemplateSet keyTemplate = holder.keyTemplate;
        Class primitiveClass = holder.primitiveClass;
        TaggedHolder taggedHolder = new TaggedHolder(map, keyOrder, keyTemplate, primitiveClass);
        // The holder's map is cleared once its contents have been copied into taggedHolder, so the
        // holder cannot be built twice.
        holder.primitives = null;
        int variant = PrimitiveFactory2.DEFAULT_VARIANT;
        RegistryState state = (RegistryState) PrimitiveWrapperRegistry.b.a.get();
        HashMap map2 = state.primitiveMap;
        // A wrapper must be registered for BytesCipher, and its primitive class must equal the
        // resolved class; otherwise this throws.
        if (map2.containsKey(BytesCipher.class)) {
            PrimitiveEntry entry = (PrimitiveEntry) map2.get(BytesCipher.class);
            Class wrapperClass = entry.getPrimitiveClass();
            if (primitiveClass.equals(wrapperClass) && entry.getPrimitiveClass().equals(primitiveClass)) {
                return entry.wrap(taggedHolder);
            } else {
                String msg8 = StringDecoder.decode(-913238896146485L);
                throw new GeneralSecurityException(msg8);
            }
        }
        // Reached only when no wrapper is registered for BytesCipher.
        String bcName = BytesCipher.class.toString();
        String needStr = StringDecoder.decode(-913694162679861L);
        String msgNo = needStr.concat(bcName);
        throw new GeneralSecurityException(msgNo);
    }

    @Override
    public String toString() {
        // Kind 2 prints its JSON form with an indent of 2, or a fixed string when JSON building
        // fails. Kind 11 prints a summary of the keyset. Other kinds use the default Object text.
        switch (kind) {
            case 2:
                try {
                    return toJson().toString(2);
                } catch (JSONException ignored) {
                    String strDecoded = StringDecoder.decode(-1715654751156277L);
                    return strDecoded;
                }
            case 11:
                int v6 = ByteConstants2.DEFAULT_FLAGS;
                BaseConfig ksBuilder = KeysetInfoMessage.newBuilder();
                ConfigMessage cfg = (ConfigMessage) target;
                int pKeyId = cfg.getCount();
                ksBuilder.clear();
                // The primary id read with getCount is written as the summary's primary key id.
                KeysetInfoMessage.setPrimaryKeyId((KeysetInfoMessage) ksBuilder.message, pKeyId);
                Iterator keyIt = cfg.getItemsList().iterator();
                // Each key adds only its name, kind, status and id, and the id goes into the
                // priority field.
                while (keyIt.hasNext()) {
                    KeyMessage km = (KeyMessage) keyIt.next();
                    BaseConfig kiBuilder = ConfigProto.newBuilder();
                    String keyName = km.getKeyData().getName();
                    kiBuilder.clear();
                    ConfigProto.setName((ConfigProto) kiBuilder.message, keyName);
                    int kKind = km.getKind();
                    kiBuilder.clear();
                    ConfigProto.setKind((ConfigProto) kiBuilder.message, kKind);
                    PrefixType status = PrefixType.forNumber(km.getStatus());
                    kiBuilder.clear();
                    ConfigProto.setStatus((ConfigProto) kiBuilder.message, status);
                    int kIndex = km.getKeyId();
                    kiBuilder.clear();
                    ConfigProto.setPriority((ConfigProto) kiBuilder.message, kIndex);
                    ConfigProto kp = (ConfigProto) kiBuilder.build();
                    ksBuilder.clear();
                    KeysetInfoMessage.addKeyInfo((KeysetInfoMessage) ksBuilder.message, kp);
                }
                KeysetInfoMessage ks = (KeysetInfoMessage) ksBuilder.build();
                return ks.toString();
            default:
                return super.toString();
        }
    }

    /**
     * Each provider call is made only when the provider is non-null. A null result or a
     * RemoteException makes the advertiser and the headline fall back to a fixed placeholder pair
     * instead.
     */
    public JSONObject toJson() throws JSONException {
        JSONObject json = new JSONObject();
        InfoProvider provider = (InfoProvider) target;
        String advertiser = null;
        if (provider != null) {
            try {
                advertiser = provider.getAdvertiser();
            } catch (RemoteException ignored) {
                StringDecoder.decode(-1717093565200437L);
                Logger2.logErrorMarker();
            }
        }
        // Covers a null provider, a failed call and a null return alike.
        if (advertiser == null) {
            String k1 = StringDecoder.decode(-1715787895142453L);
            String v1 = StringDecoder.decode(-1715289678936117L);
            json.put(k1, v1);
        } else {
            String k2 = StringDecoder.decode(-1715830844815413L);
            json.put(k2, advertiser);
        }
        String headline = null;
        if (provider != null) {
            try {
                headline = provider.getHeadline();
            } catch (RemoteException ignored) {
                StringDecoder.decode(-1717368443107381L);
                Logger2.logErrorMarker();
            }
        }
        if (headline == null) {
            String k3 = StringDecoder.decode(-1715311153772597L);
            String v2 = StringDecoder.decode(-1715435707824181L);
            json.put(k3, v2);
        } else {
            String k4 = StringDecoder.decode(-1716256046577717L);
            json.put(k4, headline);
        }
        // The images array is always added, and it is empty when the provider had none.
        JSONArray arr = new JSONArray();
        Iterator it = ((ArrayList) items).iterator();
        while (it.hasNext()) {
            AdItemWrapper ai = (AdItemWrapper) it.next();
            JSONObject js = ai.toJsonObject();
            arr.put(js);
        }
        String k5 = StringDecoder.decode(-1715457182660661L);
        json.put(k5, arr);
        AdItemWrapper wrapper = (AdItemWrapper) extra;
        // The video-controller object is added only when the constructor found one.
        if (wrapper != null) {
            JSONObject js2 = wrapper.toJsonObject();
            String k6 = StringDecoder.decode(-1716084247885877L);
            json.put(k6, js2);
        }
        Bundle extras;
        // A failed call and a null provider both give an empty bundle, so the extras field is
        // dropped only when getExtras itself returns null.
        if (provider != null) {
            try {
                extras = provider.getExtras();
            } catch (RemoteException ignored) {
                StringDecoder.decode(-1716591054026805L);
                Logger2.logErrorMarker();
                extras = new Bundle();
            }
        } else {
            extras = new Bundle();
        }
        if (extras != null) {
            JSONObject jextras = AdsGlobals.instance.converter.bundleToJson(extras);
            String k7 = StringDecoder.decode(-1716187327100981L);
            json.put(k7, jextras);
        }
        return json;
    }

    /**
     * Checks the policy in target, the key action in items and the optional id in extra, works out
     * the output prefix, and returns them together. A null policy or a null action falls through
     * to the final exception.
     */
    public KeyRequest buildParameters() throws GeneralSecurityException {
        KeyPolicy policy = (KeyPolicy) target;
        if (policy != null) {
            ActionWrapper action = (ActionWrapper) items;
            if (action != null) {
                int actLen = ((ByteArrayWrapper) action.target).data.length;
                // The key's byte length must equal the policy's key size.
                if (policy.keySize != actLen) {
                    String errMsg = StringDecoder.decode(-907960381339701L);
                    throw new GeneralSecurityException(errMsg);
                }
                // The id must be present exactly when the policy requires one; these two checks
                // reject each mismatch.
                if (policy.requiresIdRequirement()) {
                    Integer id = (Integer) extra;
                    if (id == null) {
                        String msg = StringDecoder.decode(-907685503432757L);
                        throw new GeneralSecurityException(msg);
                    }
                }
                if (!((KeyPolicy) target).requiresIdRequirement()) {
                    Integer id2 = (Integer) extra;
                    if (id2 != null) {
                        String msg2 = StringDecoder.decode(-906366948472885L);
                        throw new GeneralSecurityException(msg2);
                    }
                }
                ByteArrayWrapper prefix = null;
                PrefixType ptype = ((KeyPolicy) target).prefixType;
                // NONE gives an empty prefix, PRIMARY and SECONDARY give prefixOf(id), LEGACY
                // gives legacyPrefixOf(id), and any other type throws IllegalStateException.
                if (ptype == PrefixType.NONE) {
                    prefix = PrefixBytes.EMPTY;
                } else {
                    if (ptype != PrefixType.PREFIX_PRIMARY && ptype != PrefixType.PREFIX_SECONDARY) {
                        if (ptype == PrefixType.PREFIX_LEGACY) {
                            Integer id3 = (Integer) extra;
                            prefix = PrefixBytes.legacyPrefixOf(id3);
                        } else {
                            String sptype = String.valueOf(((KeyPolicy) target).prefixType);
                            String msgIllegal = StringDecoder.decode(-908037690751029L);
                            String concatenated = msgIllegal.concat(sptype);
                            throw new IllegalStateException(concatenated);
                        }
                    } else {
                        Integer id4 = (Integer) extra;
                        prefix = PrefixBytes.prefixOf(id4);
                    }
                }
                KeyPolicy kpolicy = (KeyPolicy) target;
                ActionWrapper akAction = (ActionWrapper) items;
                Integer prefixId = (Integer) extra;
                KeyRequest keyRequest = new KeyRequest(kpolicy, akAction, prefix, prefixId);
                return keyRequest;
            }
        }
        String missing = StringDecoder.decode(-907187287226421L);
        throw new GeneralSecurityException(missing);
    }

    /**
     * Wraps the source in a buffered input, which getPosition reads from extra, and picks an
     * extractor once. Later calls reuse the chosen extractor and return before init runs again.
     */
    public void open(DataSource source, Uri uri, Map headers, long position, long length, ExtractorOutput output) {
        try {
            BufferedExtractorInput input = new BufferedExtractorInput(source, position, length);
            this.extra = input;
            if (items != null) {
                return;
            }
            Extractor[] extractors = ((ExtractorFactory) target).createExtractors(uri, headers);
            int total = extractors.length;
            ArrayBuilder builder = EmptyHolder.arrayBuilder(total);
            // With exactly one candidate, it is taken without sniffing.
            if (total == 1) {
                items = extractors[0];
            } else {
                for (Extractor candidate : extractors) {
                    boolean satisfied;
                    try {
                        // Candidates are tried in order and the first that accepts the input wins.
                        // readPosition goes back to 0 after every attempt so that the next
                        // candidate, or the chosen one, reads from the start.
                        if (candidate.sniff(input)) {
                            items = candidate;
                            input.readPosition = 0;
                            break;
                        }
                        // Track information from candidates that rejected the input is gathered in
                        // the builder.
                        List tmp = candidate.getTrackInfos();
                        builder.add(tmp);
                        // Sniffing may read ahead but must not move the committed position, unless
                        // an extractor has already been chosen. An EOFException counts as a
                        // rejection under the same check.
                        satisfied = (items != null) || (input.position == position);
                    } catch (EOFException ignored) {
                        satisfied = (items != null) || (input.position == position);
                    } catch (Throwable thr) {
                        // Any other throwable is checked against the same rule and rethrown after
                        // the read position is reset.
                        Checks.checkState((items != null) || (input.position == position));
                        input.readPosition = 0;
                        throw thr;
                    }
                    Checks.checkState(satisfied);
                    input.readPosition = 0;
                }
                // When no candidate matched, this throws a ParsingException whose message lists
                // every candidate, joined with a delimiter.
                if (items == null) {
                    String delimiter = StringDecoder.decode(-966552325191733L);
                    List raw = EmptyHolder.copyOf(extractors);
                    SwitchFunction transformer = new SwitchFunction(23);
                    Iterator names = MiscUtils.transformList(raw, transformer).iterator();
                    StringBuilder sb = new StringBuilder();
                    NumberUtils.joinTo(sb, names, delimiter);
                    String joined = sb.toString();
                    StringBuilder sb2 = new StringBuilder();
                    StringHelpers.appendString(-966565210093621L, sb2, joined);
                    String head = StringHelpers.appendAndBuild(-966715533948981L, sb2);
                    EmptyList list = builder.build();
                    ParsingException err = new ParsingException(head, null, false, 1);
                    Checks.checkNotNullDefault(list);
                    throw err;
                }
            }
            ((Extractor) items).init(output);
        } catch (Throwable undeclared) {
            // Every throwable, checked ones included, leaves through rethrowUnchecked without a
            // throws clause.
            throw rethrowUnchecked(undeclared);
        }
    }

    /**
     * Kind 10: collects the request id, callback and request from the registry's config, the
     * package label, and a version number from device info into EventParams.
     */
    public EventParams buildInfo() {
        Registry2 registry = (Registry2) items;
        RequestConfig3 config = registry.getConfig();
        AdRequestManager managerRef = (AdRequestManager) target;
        ParcelableRecord2 packer = (ParcelableRecord2) managerRef.packageName;
        Context context = packer.context;
        DeviceInfo info = new DeviceInfo(context);
        DeviceSnapshot snapshot = info.toSnapshot();

        String adUnitIdVal = config.requestId;
        IntParcelable2 parcel = config.callback;
        AdRequestParcel reqParcel = config.request;

        // The market entry starts with the store app's version code; that number goes in the key.
        java.util.regex.Matcher versionCode = java.util.regex.Pattern.compile("^\\d+").matcher(String.valueOf(snapshot.marketVersion));
        // When there are no leading digits the value is 0, and "12345.ab" gives 12345. A digit run
        // too large for an int makes parseInt throw NumberFormatException.
        int marketVersion = versionCode.find() ? Integer.parseInt(versionCode.group()) : 0;
        String label = packer.label;

        EventParams eventParams = new EventParams(reqParcel, adUnitIdVal, marketVersion, label, parcel);
        return eventParams;
    }

    /**
     * T is inferred as RuntimeException at the call site, so any throwable is thrown unchanged
     * without being declared. The return type only lets callers write throw before the call.
     */
    private static <T extends Throwable> RuntimeException rethrowUnchecked(Throwable t) throws T {
        throw (T) t;
    }
}
