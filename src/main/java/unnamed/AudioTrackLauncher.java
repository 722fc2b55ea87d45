/*
 * Plays one of four roles, chosen by the constructor used, and each role reads the same four
 * fields as different types. The roles are an event logger that chains records onto a background
 * future, a wrapper around the platform Spatializer, a builder of a launch Intent with
 * ActivityOptions, and a renderer factory for track groups. Methods cast the fields to the types
 * of their own role, so calling a method on an instance built for another role throws
 * ClassCastException. create builds the logging role, and recordEvent queues each record behind
 * the future that create obtains.
 */
package unnamed;

import android.app.ActivityOptions;
import android.content.Context;
import android.content.Intent;
import android.media.AudioFormat;
import android.media.Spatializer;
import android.os.Build;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.text.TextUtils;

import java.io.PrintWriter;
import java.io.StringWriter;
import java.util.Arrays;
import java.util.concurrent.ExecutorService;

public final class AudioTrackLauncher implements TrackRendererFactory {
    /**
     * Holds a different value per role: the future that records are chained onto, the
     * ActivityOptions of a launch, the SpatializerListener once registered, or the per-renderer
     * int array.
     */
    public Object extra;

    /**
     * Read by recordEvent and stored as the mode of every record it builds; it starts at 1.
     */
    public static volatile int sequence = 1;

    /**
     * Holds a different value per role: the ExecutorService that continuations run on, the
     * InternalAccess of a launch, the Handler of the spatializer listener, or the track selection
     * parameters.
     */
    public Object auxiliary;

    /**
     * Holds a different value per role: the Context, the launch Intent, the platform Spatializer,
     * or the TrackChooser shared with renderers.
     */
    public final Object platformObject;

    /**
     * In logging, true builds a full record and false chains a MediationAdapterBridge instead. In
     * a launch it is written into the Intent. For the spatializer it is true when the immersive
     * audio level is non-zero. For renderers it is passed to each one.
     */
    public boolean flag;

    public AudioTrackLauncher(Context context, Object obj, Object obj2, boolean z) {

        this.platformObject = context;
        this.auxiliary = obj;
        this.extra = obj2;
        this.flag = z;
    }

    public AudioTrackLauncher(Object obj, HttpCacheEntry messageLite) {

        this.flag = false;
        this.platformObject = obj;
        this.auxiliary = messageLite;
        this.extra = null;
    }

    public AudioTrackLauncher(ExtraHolder extraHolder) {

        this.flag = false;
        this.platformObject = null;
        this.auxiliary = null;
        this.extra = extraHolder;
    }

    public AudioTrackLauncher(TrackChooser spatializerHandle, TrackSelectionParameters2 trackSelectionParameters2, boolean z, int[] iArr) {

        this.platformObject = spatializerHandle;
        this.auxiliary = trackSelectionParameters2;
        this.flag = z;
        this.extra = iArr;
    }

    public AudioTrackLauncher(Spatializer spatializer) {

        this.platformObject = spatializer;
        // extra and auxiliary stay null here, which registerSpatializerListener requires before it
        // registers.
        this.flag = spatializer.getImmersiveAudioLevel() != 0;
    }

    public AudioTrackLauncher() {

        // The Intent is kept, so every later buildLaunchParams call adds its extras to this same
        // object.
        this.platformObject = new Intent(StringDecoder.decode(-1873679482878005L));
        this.auxiliary = new InternalAccess(3);
        this.flag = true;
    }

    public AudioTrackLauncher(ServiceBinder2 serviceBinder2) {

        this.platformObject = new Intent(StringDecoder.decode(-1873795446994997L));
        this.auxiliary = new InternalAccess(3);
        this.flag = true;
        if (serviceBinder2 != null) {
            ((Intent) this.platformObject).setPackage(serviceBinder2.componentName.getPackageName());
            addBinderExtra(serviceBinder2.callback);
        }
    }

    public void addBinderExtra(BundleCallbackStub bundleCallbackStub) {

        Bundle bundle = new Bundle();
        // A null callback still puts the key, so after buildLaunchParams has run the key is always
        // present.
        bundle.putBinder(StringDecoder.decode(-1874461166925877L), bundleCallbackStub);
        ((Intent) this.platformObject).putExtras(bundle);
    }

    public boolean canSpatialize(Config2 config, AudioCapsProvider audioCapsProvider) {

        boolean equals = StringDecoder.decode(-964022589454389L).equals(config.mimeType);
        int channels = config.channels;
        // When the mime type equals that constant and there are 16 channels, 12 is used for the
        // mask instead; any other count is passed unchanged.
        int channelMask = ArraySearch.toChannelMask(equals && channels == 16 ? 12 : channels);
        // A mask of 0 means toChannelMask could not map the count, so no format is built and the
        // answer is false.
        if (channelMask == 0) {
            return false;
        }

        AudioFormat.Builder builder = new AudioFormat.Builder()
                .setEncoding(AudioFormat.ENCODING_PCM_16BIT)
                .setChannelMask(channelMask);

        int sampleRate = config.sampleRate;
        // -1 marks an unknown rate, and the builder then keeps its own default.
        if (sampleRate != -1) {
            builder.setSampleRate(sampleRate);
        }

        AudioFormat build = builder.build();

        return ((Spatializer) this.platformObject).canBeSpatialized(audioCapsProvider.getAttributes().platformObject, build);
    }

    public IntentBundle buildLaunchParams() {

        String decode = StringDecoder.decode(-1932511944898613L);
        int i = Build.VERSION.SDK_INT;
        Intent intent = (Intent) this.platformObject;
        // Makes sure the binder key exists even when no ServiceBinder2 was given.
        if (!intent.hasExtra(decode)) {
            addBinderExtra(null);
        }
        String decode2 = StringDecoder.decode(-1930879857326133L);
        intent.putExtra(decode2, this.flag);
        Bundle bundleExtra = new Bundle();

        ((InternalAccess)this.auxiliary).getClass();

        intent.putExtras(bundleExtra);
        intent.putExtra(StringDecoder.decode(-1931365188630581L), 0);
        String versionName = SystemProps.getLabel();
        // The label bundle is only touched when SystemProps gives a non-empty label, and an
        // existing entry under that key is never overwritten.
        if (!TextUtils.isEmpty(versionName)) {
            Bundle bundleExtra2;
            String decode3 = StringDecoder.decode(-1931562757126197L);
            if (intent.hasExtra(decode3)) {
                bundleExtra2 = intent.getBundleExtra(StringDecoder.decode(-1930033748768821L));
            } else {
                bundleExtra2 = new Bundle();
            }

            String decode4 = StringDecoder.decode(-1930154007853109L);
            if (!bundleExtra2.containsKey(decode4)) {
                bundleExtra2.putString(StringDecoder.decode(-1929672971515957L), versionName);
                intent.putExtra(StringDecoder.decode(-1929741690992693L), bundleExtra2);
            }
        }
        // From API 34 the options are created if missing and configured before returning. Below
        // it, the options bundle is null unless extra already holds options.
        if (i >= 34) {
            ActivityOptions activityOptions = (ActivityOptions) this.extra;
            if (activityOptions == null) {
                this.extra = OptionsFactory.create();
            }
            OptionsHelper.configure((ActivityOptions) this.extra, false);
        }
        ActivityOptions activityOptions2 = (ActivityOptions) this.extra;
        return new IntentBundle(intent, activityOptions2 != null ? activityOptions2.toBundle() : null);
    }

    /**
     * All three log helpers forward to recordEvent and drop the returned task, so their callers
     * cannot wait on the record.
     */
    public void logEvent(int code, long elapsedMs) {

        recordEvent(code, elapsedMs, null, null, null);
    }

    public void logEvent(int code, long elapsedMs, Exception exc, String signals, String detail) {
        recordEvent(code, elapsedMs, exc, signals, detail);
    }

    public void logTiming(int code, long elapsedMs) {
        recordEvent(code, elapsedMs, null, null, null);
    }

    public void logFailure(int code, long elapsedMs, Exception exc) {

        recordEvent(code, elapsedMs, exc, null, null);
    }

    public void registerSpatializerListener(TrackChooser spatializerHandle, Looper looper) {

        // Only the first call registers; later calls do nothing once either field is set.
        if (this.extra == null && this.auxiliary == null) {
            this.extra = new SpatializerListener(spatializerHandle);
            // The Handler on the given looper is kept in auxiliary and backs the HandlerExecutor
            // to which the listener's callbacks are handed.
            Handler handler = new Handler(looper);
            this.auxiliary = handler;
            ((Spatializer) this.platformObject).addOnSpatializerStateChangedListener(new HandlerExecutor(handler, 2), (SpatializerListener) this.extra);
        }
    }


    public CompletableTask recordEvent(int code, long elapsedMs, Exception exc, String signals, String detail) {

        // With flag false no record is built and all the arguments are ignored.
        if (!this.flag) {
            CompletableTask listenableFuture = (CompletableTask) this.extra;
            ExecutorService executorService = (ExecutorService) this.auxiliary;
            MediationAdapterBridge mediationAdapterBridge = new MediationAdapterBridge(16, (byte) 0);

            CompletableTask result = new CompletableTask();
            // The listener is queued first and notifyIfComplete is called after, so the listener
            // still runs when the future has already completed. The returned task is the one
            // passed to the listener.
            listenableFuture.listeners.enqueue(new ContinuationListener(executorService, mediationAdapterBridge, result, 0));
            listenableFuture.notifyIfComplete();
            return result;
        }

        Context context = (Context) this.platformObject;

        // Each setter below is preceded by ensureMutable so the builder's instance may be written.
        BaseConfig builder = AppInfo2.newBuilder();
        String packageName = context.getPackageName();

        builder.ensureMutable();

        AppInfo2.setTitle((AppInfo2) builder.instance, packageName);
        builder.ensureMutable();

        AppInfo2.setDeadline((AppInfo2) builder.instance, elapsedMs);
        int integer = sequence;
        builder.ensureMutable();
        AppInfo2.setMode((AppInfo2) builder.instance, integer);

        // For a failure, the full stack trace and the exception class name are added; a null exc
        // leaves both unset.
        if (exc != null) {
            StringWriter stringWriter = new StringWriter();
            exc.printStackTrace(new PrintWriter(stringWriter));
            String stringWriter2 = stringWriter.toString();
            builder.ensureMutable();
            AppInfo2.setUrl((AppInfo2) builder.instance, stringWriter2);
            String name = exc.getClass().getName();
            builder.ensureMutable();
            AppInfo2.setHost((AppInfo2) builder.instance, name);
        }
        if (detail != null) {
            builder.ensureMutable();
            AppInfo2.setPath((AppInfo2) builder.instance, detail);
        }

        if (signals != null) {
            builder.ensureMutable();
            AppInfo2.setToken((AppInfo2) builder.instance, signals);
        }
        CompletableTask listenableFuture2 = (CompletableTask) this.extra;
        ExecutorService executorService2 = (ExecutorService) this.auxiliary;
        // The record builder and the event code go to the continuation, which is queued on the
        // background future and runs on executorService2.
        CodecListWrapper codecListWrapper = new CodecListWrapper(builder, code);

        CompletableTask result2 = new CompletableTask();
        listenableFuture2.listeners.enqueue(new ContinuationListener(executorService2, codecListWrapper, result2, 0));
        listenableFuture2.notifyIfComplete();
        return result2;
    }

    /**
     * Starts the background work before returning. enabled becomes the flag that selects the recordEvent
     * branch.
     */
    public static AudioTrackLauncher create(
            Context context,
            ExecutorService executorService,
            boolean enabled
    ) {
        // Its result is the future that every recordEvent of the new instance chains onto.
        ResultListener2 fromCallback = new ResultListener2();
        if (enabled) {
            executorService.execute(new LaunchRunnable(context, fromCallback, 1));
        } else {
            executorService.execute(new DispatchTask5(fromCallback, 5));
        }

        return new AudioTrackLauncher(context, executorService, fromCallback.result, enabled);
    }

    @Override
    public EmptyList createRenderer(int rendererIndex, TrackGroup trackGroup, int[] formatSupport) {

        TrackChooser spatializerHandle = (TrackChooser)this.platformObject;
        // One RendererContext is shared by all renderers created in this call.
        RendererContext rendererContext = new RendererContext(spatializerHandle);
        // extra must be the int array from the four-argument constructor, indexed by renderer
        // index rendererIndex.
        int i2 = ((int[]) this.extra)[rendererIndex];
        AtomicHelper.log(4, StringDecoder.decode(-1070438994147381L));
        // The array starts with room for four and grows through expandedCapacity. For example, the
        // fifth track gives length 4 and needed 5, and the array is copied only when the returned
        // capacity exceeds 4.
        Object[] renderers = new Object[4];
        int count = 0;
        // Builds one renderer per track. formatSupport needs at least trackGroup.length entries.
        for (int i3 = 0; i3 < trackGroup.length; i3++) {
            int i4 = formatSupport[i3];
            TrackSelectionParameters2 parameters = (TrackSelectionParameters2) this.auxiliary;

            boolean z = this.flag;

            TrackRenderer spatialAudioPlayerRenderer = new TrackRenderer(rendererIndex, trackGroup, i3, parameters, i4, z, rendererContext);

            int length = renderers.length;
            int needed = count + 1;
            int capacity = CollectionSizes.expandedCapacity(length, needed);
            if (capacity > length) {
                renderers = Arrays.copyOf(renderers, capacity);
            }
            renderers[count] = spatialAudioPlayerRenderer;
            count = needed;
        }

        // count, not the array length, tells how many entries are filled; it is 0 when the group
        // has no tracks.
        return EmptyHolder.fromArray(count, renderers);
    }
}
