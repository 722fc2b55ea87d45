/*
 * Binder service for two kinds of incoming request. dispatchTransaction reads the arguments for a
 * transaction code, turns any callback binder into a ParcelFileService and hands off to onSignal
 * or onLoad. Both return at once and report later through that callback. onLoad turns a
 * ParcelableRecord into a SignalRequest, may first run it through a signal-loading step, then
 * sends it through an HTTP fetch task. onSignal builds an EventHandler from a package snapshot and
 * the caller's uid and runs a task chain over it.
 */
package unnamed;

import android.content.Context;
import android.net.Uri;
import android.os.BaseBundle;
import android.os.Binder;
import android.os.Bundle;
import android.os.IBinder;
import android.os.IInterface;
import android.os.Parcel;
import android.text.TextUtils;

import java.util.ArrayList;
import java.util.Collections;
import java.util.HashMap;
import java.util.HashSet;
import java.util.Iterator;
import java.util.List;
import java.util.Objects;
import java.util.concurrent.ScheduledExecutorService;

import org.json.JSONObject;

public final class RemoteQueryService extends BinderBase implements IAdSignalService {
    public final Context appContext;
    /**
     * Supplies the app context for the EventHandler built on each onSignal call.
     */
    public final ServiceHolder configStore;
    /**
     * Its client supplies the context holder, scheduler, session and logger providers used to
     * build a request.
     */
    public final ClientHolder sessionManager;
    /**
     * Gets a ReleaseListener on each onSignal result while ENABLE_RETRY is on.
     */
    public final ResponseHolder reporter;
    public final Executor2 defaultExecutor;

    public RemoteQueryService(Context context, ServiceHolder serviceHolder, ClientHolder clientHolder, ResponseHolder responseHolder, Executor2 executor2, RequestHelper requestHelper) {
        super(StringDecoder.decode(-405084135487541L));
        this.appContext = context;
        this.configStore = serviceHolder;
        this.sessionManager = clientHolder;
        this.reporter = responseHolder;
        this.defaultExecutor = executor2;
    }

    @Override
    public final boolean dispatchTransaction(int code, Parcel data, Parcel reply) {
        // Stays null when the caller sends a null binder, and the handler then receives null.
        ParcelFileService callback = null;
        switch (code) {
            case 1:
                PackageSnapshot packageSnapshot = (PackageSnapshot) ParcelUtil.readTyped(data, PackageSnapshot.CREATOR);
                IBinder readStrongBinder = data.readStrongBinder();
                if (readStrongBinder != null) {
                    // A caller in the same process gets its own object back; any other binder is
                    // wrapped in a ParcelFileProxy.
                    IInterface queryLocalInterface = readStrongBinder.queryLocalInterface(StringDecoder.decode(-404774897842229L));
                    callback = queryLocalInterface instanceof ParcelFileService ? (ParcelFileService) queryLocalInterface : new ParcelFileProxy(readStrongBinder);
                }
                ParcelUtil.ensureConsumed(data);
                onSignal(packageSnapshot, callback);
                break;
            case 2:
                PackageSnapshot packageSnapshot2 = (PackageSnapshot) ParcelUtil.readTyped(data, PackageSnapshot.CREATOR);
                IBinder readStrongBinder2 = data.readStrongBinder();
                if (readStrongBinder2 != null) {
                    boolean isLocal = readStrongBinder2.queryLocalInterface(StringDecoder.decode(-405393373132853L)) instanceof ParcelFileService;
                }
                ParcelUtil.ensureConsumed(data);
                break;
            case 3:
                ParcelableRecord record = (ParcelableRecord) ParcelUtil.readTyped(data, ParcelableRecord.CREATOR);
                IBinder readStrongBinder3 = data.readStrongBinder();
                if (readStrongBinder3 != null) {
                    IInterface queryLocalInterface3 = readStrongBinder3.queryLocalInterface(StringDecoder.decode(-405633891301429L));
                    callback = queryLocalInterface3 instanceof ParcelFileService ? (ParcelFileService) queryLocalInterface3 : new ParcelFileProxy(readStrongBinder3);
                }
                ParcelUtil.ensureConsumed(data);
                onLoad(record, callback);
                break;
            // Unhandled codes return false and write nothing to the reply.
            default:
                return false;
        }
        // Only a no-exception marker goes into the reply; results reach the callback after their
        // futures complete.
        reply.writeNoException();
        return true;
    }

    /**
     * Builds the outgoing request for a record and returns a future of the fetched and converted
     * response.
     */
    public final ListenableFuture prepareRequest(ParcelableRecord record, int i) {
        HashMap hashMap = new HashMap();
        BaseBundle baseBundle = record.extras;
        if (baseBundle != null) {
            // Only string values are copied, since getString gives null for a value of another
            // type and those keys are dropped.
            for (String str : baseBundle.keySet()) {
                String string = baseBundle.getString(str);
                if (string != null) {
                    hashMap.put(str, string);
                }
            }
        }
        SignalRequest request = new SignalRequest(record.url, record.type, hashMap, record.data, StringDecoder.decode(-607304080685109L), record.enabled);
        ServiceHolder2 recordHolder = new ServiceHolder2(record, 28);
        ProviderAdapter recordProvider = new ProviderAdapter(recordHolder, 27);
        LazyProvider kindOneProvider = LazyProvider.of(NumberUtils.KIND_ONE_FACTORY);
        LazyProvider kindTwoProvider = LazyProvider.of(ApkSignatureVerifier.digestCache10);
        LazyProvider kindThreeProvider = LazyProvider.of(AudioUtil.KIND_THREE_FACTORY);
        LazyProvider kindFourProvider = LazyProvider.of(MiscUtils.SMALL_CACHE);
        SettingsHolder2 settingsBuilder = new SettingsHolder2(4);
        settingsBuilder.put2(Request.KIND_ONE, kindOneProvider);
        settingsBuilder.put2(Request.KIND_TWO, kindTwoProvider);
        settingsBuilder.put2(Request.KIND_THREE, kindThreeProvider);
        settingsBuilder.put2(Request.KIND_FOUR, kindFourProvider);
        MapWrapper settings = settingsBuilder.snapshot();
        LazyProvider cacheProvider = LazyProvider.of(new CacheHolder(recordProvider, this.sessionManager.client.contextHolder, settings, 13));
        List list = Collections.emptyList();
        List list1 = new ArrayList(1);
        list1.add(cacheProvider);
        // The task factory's set is the union of an empty list and the single cache provider.
        LazyProvider taskFactoryProvider = LazyProvider.of(new SwitchProvider(this.sessionManager.client.contextProvider, new SetProvider(new SetUnion(list, list1), 24), 19));
        LazyProvider batchProvider = LazyProvider.of(new DependencyProvider(this.sessionManager.client.sessionProvider, 26));
        AsyncResult pending;
        // Exactly one path sets pending. A suffix match assigns the signal-loading future and
        // breaks out of the block, and every other path falls through to the immediate future
        // below.
        matched: {
            // Signals are only collected for hosts ending with one of the configured suffixes.
            if (record.enabled) {
                // A record that is not enabled, an empty suffix list or a URL with no host skips
                // signal collection.
                String str2 = (String) SvConfigs.SIZE_CONFIG.get();
                if (!TextUtils.isEmpty(str2)) {
                    String host = Uri.parse(record.url).getHost();
                    if (!TextUtils.isEmpty(host)) {
                        // The config is split on ';' and each piece is tested as a host suffix.
                        // With "a.test;b.test" and host "m.b.test", the second piece matches, and
                        // the loop stops at the first match.
                        SettingsHolder2 splitter = SettingsHolder2.create(new UnicodeCharEscaper(';'));
                        str2.getClass();
                        Iterator it = ((SplitterStrategy) splitter.delegate).split(splitter, str2);
                        SplitIterator splitIterator = (SplitIterator) it;
                        while (splitIterator.hasNext()) {
                            if (host.endsWith((String) splitIterator.next())) {
                                Context context = this.sessionManager.client.config.context;
                                ParcelUtils.checkNotNullDefault(context);
                                Executor2 executor = ExecutorHolder.defaultExecutor;
                                ParcelUtils.checkNotNullDefault(executor);
                                ParcelUtils.checkNotNullDefault(((ParcelableRecord) recordHolder.delegate).key);
                                SignalsProvider signalSource = new SignalsProvider(1);
                                ScheduledExecutorService scheduler = (ScheduledExecutorService) this.sessionManager.client.contextProvider.get();
                                RequestBatch batch = (RequestBatch) batchProvider.get();
                                ClientLogger logger = (ClientLogger) this.sessionManager.client.handlerProvider.get();
                                HashSet hashSet = new HashSet();
                                // The only signal source, wrapped in a TimeoutDecorator given 0L
                                // and the client's scheduler.
                                hashSet.add(new TimeoutDecorator(signalSource, 0L, scheduler));
                                // LoadTask starts from an empty JSONObject and Bundle, and its
                                // result passes through a ResultTransform holding the original
                                // request, on defaultExecutor.
                                pending = StringDecoder.transformAsyncWith(new LoadTask(context, executor, hashSet, batch, logger).load(new JSONObject(), new Bundle()), new ResultTransform(request, 3), this.defaultExecutor);
                                break matched;
                            }
                        }
                    }
                }
            }
            // Without a match, the request goes ahead unchanged as an already completed future.
            pending = StringDecoder.immediateFuture(request);
        }
        // Either way, pending feeds a KIND_THREE task whose next stage is an HttpFetcher over the
        // app context, and ResultConverter(14) turns the built future's value into the returned
        // result.
        return StringDecoder.transformWith(((TaskFactory3) taskFactoryProvider.get()).createTask(pending, Request.KIND_THREE).then(new HttpFetcher(this.appContext, StringDecoder.decode(-607308375652405L))).build(), new ResultConverter(14), this.defaultExecutor);
    }

    @Override
    public final void onLoad(ParcelableRecord record, ParcelFileService callback) {
        // Binder.getCallingUid is only meaningful on the thread of the incoming call, so it is
        // read here before work moves to executors. ResultConverter(16) then runs on the default
        // executor, and the DispatchTask listener passes the finished future to an EventLogger
        // over the callback.
        ChainedFuture future = StringDecoder.transformWith(Wrapper3.wrap(prepareRequest(record, Binder.getCallingUid())), new ResultConverter(16), ExecutorHolder.defaultExecutor);
        EventLogger eventLogger = new EventLogger(callback, 23);
        Executor2 p = ExecutorHolder.inlineExecutor;
        future.addListener(new DispatchTask(0, future, eventLogger), p);
    }

    @Override
    public final void onSignal(PackageSnapshot packageSnapshot, ParcelFileService callback) {
        // Read on the binder thread for the same reason as in onLoad, and carried with the
        // snapshot in CodecListWrapper.
        final int callingUid = Binder.getCallingUid();
        CodecListWrapper codecListWrapper = new CodecListWrapper(packageSnapshot, callingUid);
        ServiceHolder serviceHolder = this.configStore;
        EventHandler eventHandler = new EventHandler(serviceHolder.appContext, codecListWrapper);
        // The handler's fourth field must be a LazyProvider of a TaskFactory3.
        TaskFactory3 taskFactory = (TaskFactory3) ((LazyProvider) eventHandler.fourth).get();
        ResultConverter converter = new ResultConverter(15);
        MediationAdapterBridge bridge = new MediationAdapterBridge(1, (byte) 0);
        // Starts from the already completed NULL_RESULT and runs a KIND_ONE task, then the handler
        // step, the bridge and the converter, in that order.
        ListenableFuture offers = taskFactory.createTask(CompletedFuture.NULL_RESULT, Request.KIND_ONE).chain(new TaskWrapper(eventHandler, 14)).then(bridge).chain(converter).build();
        ChainedFuture transform = StringDecoder.transformWith(Wrapper3.wrap(offers), new ResultConverter(16), ExecutorHolder.defaultExecutor);
        EventLogger eventLogger = new EventLogger(callback, 23);
        Executor2 p = ExecutorHolder.inlineExecutor;
        transform.addListener(new DispatchTask(0, transform, eventLogger), p);
        // With ENABLE_RETRY on, the reporter also listens to the raw offers future, ahead of the
        // ResultConverter(16) step; requireNonNull throws if no reporter was given.
        if (((Boolean) FlagDefaults2.ENABLE_RETRY.get()).booleanValue()) {
            ResponseHolder responseHolder = this.reporter;
            Objects.requireNonNull(responseHolder);
            offers.addListener(new ReleaseListener(responseHolder, 1), this.defaultExecutor);
        }
    }
}
