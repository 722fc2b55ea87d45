/*
 * Receives binder transactions and drives the offline-ad flow behind them: an opt-in dialog, a
 * notification permission check or request, a confirmation dialog closed after three seconds, and
 * a notification whose tap and dismiss PendingIntents come back through onIntentReceived.
 * onOptInRequest has to run first, because it sets adUnitId and adSlot, which ensureRegistered,
 * the permission result and the advertiser lookups read later. Ad details that cacheAdInfo stores
 * in the advertisers map supply the name, image URI and drawable shown to the user. Each step
 * reports through logEvent, which turns the event into a row queued on dbHelper.
 */
package unnamed;

import android.app.Activity;
import android.app.AlertDialog;
import android.app.Notification;
import android.app.NotificationChannel;
import android.app.NotificationManager;
import android.app.PendingIntent;
import android.content.ActivityNotFoundException;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.content.res.Resources;
import android.content.res.XmlResourceParser;
import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteException;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.graphics.drawable.Drawable;
import android.net.Uri;
import android.os.Build;
import android.os.Parcel;
import android.os.RemoteException;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.core.graphics.drawable.IconCompat;

import icu.nullptr.nativetest.R;

import java.io.IOException;
import java.io.InputStream;
import java.net.URL;
import java.util.HashMap;
import java.util.Map;
import java.util.Timer;

public final class OfflineAdNotifier extends BinderBase implements OfflineAdListener, OverlayPublisher {
    public static final int STATUS_OK = 0;

    public final Context context;
    /**
     * Supplies the request builder that sendEvent uses to turn event parameters into the stored
     * string.
     */
    public final ClientSource requestFactory;
    /**
     * Handed to the database tasks started by runOnExecutor and by onIntentReceived.
     */
    public final UrlChecker executor;
    /**
     * Queues work until its database is ready, receives unit ids through addUrl, and holds the
     * rows that onIntentReceived deletes or hands off.
     */
    public final UriQueueHelper dbHelper;

    /**
     * Filled by cacheAdInfo under the offline URL it is given, but read back with the current
     * adUnitId, so a lookup only hits when both strings match. A miss falls back to a decoded
     * default name and no drawable.
     */
    public final HashMap<String, CachedAd> advertisers = new HashMap<>();

    /**
     * Stays null until the first onOptInRequest. Every later request replaces it, so overlapping
     * requests share the last value.
     */
    public String adUnitId;
    public String adSlot;

    public OfflineAdNotifier(Context context, UriQueueHelper dbHelper,
                             UrlChecker executor, ClientSource requestFactory) {
        super(StringDecoder.decode(-2397403499984949L));
        this.context = context;
        this.requestFactory = requestFactory;
        this.executor = executor;
        this.dbHelper = dbHelper;
    }

    /**
     * Adds url, event name, network state and current time to the builder, then the per-event
     * params, so paramsPerEvent must not be null when a client is given. The built string, the
     * url, the current time and 2 go into a DiskCache entry. Without a client, a fixed decoded
     * string is stored instead of a built query.
     */
    public static void sendEvent(Context context, ClientSource httpClient, UriQueueHelper dbHelper,
                                 String url, String event, Map<String, String> paramsPerEvent) {
        String network = !AppGlobals.INSTANCE.adContext.isNetworkAvailable(context)
                ? StringDecoder.decode(-663834440235061L)
                : StringDecoder.decode(-664074958403637L);

        String params;
        if (httpClient == null) {
            params = StringDecoder.decode(-664070663436341L);
        } else {
            final RequestBuilder4 builder = httpClient.newBuilder();
            builder.put(StringDecoder.decode(-663868799973429L), url);
            builder.put(StringDecoder.decode(-663885979842613L), event);
            builder.put(StringDecoder.decode(-663916044613685L), network);
            builder.put(StringDecoder.decode(-664001943959605L),
                    String.valueOf(System.currentTimeMillis()));
            for (Map.Entry<String, String> entry : paramsPerEvent.entrySet()) {
                builder.put(entry.getKey(), entry.getValue());
            }
            // The reporter's sink turns the collected parameters into the single string stored
            // with the event.
            params = ((ClientSource) builder.client).reporter.sink.buildUrl(builder.params);
        }
        final DiskCache entry = new DiskCache(System.currentTimeMillis(), url, params, 2);
        // The row is queued rather than written directly, so sendEvent returns before the row
        // exists.
        dbHelper.runWhenReady(new RequestBuilder4(7, dbHelper, entry));
    }

    /**
     * The action is copied into an extra because onIntentReceived reads it from there, not from
     * getAction. Every call uses request code 0, and extras do not count toward PendingIntent
     * identity. So two calls with the same action and target class address the same PendingIntent,
     * and the flags decide whether its extras are replaced.
     */
    public static final PendingIntent createPendingIntent(
            Context context, String intentAction, String redirectUrl, String offlineUrl) {
        Intent intent = new Intent();
        intent.setAction(intentAction);
        intent.putExtra(StringDecoder.decode(-638876385278005L), intentAction);
        intent.putExtra(StringDecoder.decode(-638996644362293L), redirectUrl);
        intent.putExtra(StringDecoder.decode(-639052478937141L), offlineUrl);

        String className;
        int flags;
        // An activity is targeted only from API 29 on, and only for one decoded action; every
        // other case goes to a service.
        if (Build.VERSION.SDK_INT < 29
                || !intentAction.equals(StringDecoder.decode(-639069658806325L))) {
            className = StringDecoder.decode(-639430436059189L);
            flags = 1140850688;
            intent.setClassName(context, className);
            return PendingIntent.getService(context, 0, IntentFactory.prepare(flags, intent), flags);
        } else {
            className = StringDecoder.decode(-639743968671797L);
            flags = 201326592;
            intent.setClassName(context, className);
            return PendingIntent.getActivity(context, 0, IntentFactory.prepare(flags, intent), flags);
        }
    }

    /**
     * Reads from the ad context's resources, not the caller's. Returns defValue when those
     * resources are absent or lack resId.
     */
    public static String getStringOrDefault(int resId, String defValue) {
        Resources resources = AppGlobals.INSTANCE.adContext.getResources();
        if (resources == null) {
            return defValue;
        }

        try {
            return resources.getString(resId);
        } catch (Resources.NotFoundException e) {
            return defValue;
        }
    }

    /**
     * Each code reads its arguments in a fixed order and calls enforceEnd before acting; code 3
     * reads nothing. Handled codes write a no-exception reply and return true. An unknown code
     * returns false with the reply untouched, and an exception from a handler escapes before the
     * reply is written.
     */
    @Override
    public final boolean dispatchTransaction(int code, Parcel data, Parcel reply) {
        switch (code) {
            case 1:
                Intent intent = ParcelUtil.readTyped(data, Intent.CREATOR);
                ParcelUtil.enforceEnd(data);
                onIntentReceived(intent);
                break;
            case 2:
                IObjectWrapper context = ObjectWrapper.asInterface(data.readStrongBinder());
                String redirectUrl = data.readString();
                String offlineUrl = data.readString();
                ParcelUtil.enforceEnd(data);
                // Wraps the two strings and a fixed decoded third value, so code 2 reaches the
                // same handler as code 6, which reads a whole parcel instead.
                showNotification(
                        context,
                        new AdRequestParcel3(
                                redirectUrl,
                                offlineUrl,
                                StringDecoder.decode(-642016006371381L)));
                break;
            case 3:
                runOnExecutor();
                break;
            case 4:
                IObjectWrapper activityKey = ObjectWrapper.asInterface(data.readStrongBinder());
                ParcelUtil.enforceEnd(data);
                onOptInRequest(activityKey);
                break;
            case 5:
                String[] permissions = data.createStringArray();
                int[] grantResults = data.createIntArray();
                IObjectWrapper actKey = ObjectWrapper.asInterface(data.readStrongBinder());
                ParcelUtil.enforceEnd(data);
                onPermissionResult(permissions, grantResults, actKey);
                break;
            case 6:
                IObjectWrapper ctx = ObjectWrapper.asInterface(data.readStrongBinder());
                AdRequestParcel3 info = (AdRequestParcel3) ParcelUtil.readTyped(data, AdRequestParcel3.CREATOR);
                ParcelUtil.enforceEnd(data);
                showNotification(ctx, info);
                break;
            default:
                return false;
        }

        reply.writeNoException();
        return true;
    }

    /**
     * The advertiser name prefers a non-empty store, then a non-null headline even if empty, then
     * a decoded default. A missing first image or a failed remote call gives a decoded default
     * URI. A missing icon or wrapper, or a remote failure, leaves the drawable null; iconImage is
     * read while holding info's monitor. A second call with the same offlineUrl replaces the
     * earlier entry.
     */
    public final void cacheAdInfo(String offlineUrl, AdResponseData info) {
        String advertiser;
        if (!TextUtils.isEmpty(info.getStore())) {
            advertiser = info.getStore();
        } else if (info.getHeadline() != null) {
            advertiser = info.getHeadline();
        } else {
            advertiser = StringDecoder.decode(-642007416436789L);
        }

        AdImage firstImage = info.getFirstImage();
        String imageUri;
        if (firstImage == null) {
            imageUri = StringDecoder.decode(-642003121469493L);
        } else {
            try {
                imageUri = firstImage.getUri().toString();
            } catch (RemoteException e) {
                imageUri = StringDecoder.decode(-642011711404085L);
            }
        }

        AdImage icon;
        synchronized (info) {
            icon = info.iconImage;
        }
        Drawable drawable = null;
        if (icon != null) {
            try {
                IObjectWrapper wrapper = icon.getWrappedDrawable();
                if (wrapper != null) {
                    drawable = (Drawable) ObjectWrapper.unwrap(wrapper);
                }
            } catch (RemoteException ignored) {}
        }

        advertisers.put(offlineUrl, new CachedAd(advertiser, imageUri, drawable));
    }

    public final void logEvent(String url, String event, Map<String, String> paramsPerEvent) {
        sendEvent(context, requestFactory, dbHelper, url, event, paramsPerEvent);
    }

    /**
     * Asks the remote service first through check, passing slot, unit id and the cached image URI,
     * and calls validate only when check returned false. A null service, a RemoteException or two
     * false answers leave check false. That queues adUnitId through addUrl and logs an event.
     */
    public final void ensureRegistered() {
        Context context = this.context;
        boolean check = false;
        try {
            EventListener4 service = BrowserUtils.getRemoteService(context);
            check = service != null && service.check(
                    new ObjectWrapper(context),
                    new AdRequestParcel3(
                            adSlot,
                            adUnitId,
                            advertisers.get(adUnitId) == null
                                    ? StringDecoder.decode(-660398466398261L)
                                    : advertisers.get(adUnitId).imageUri));
            if (!check && service != null) {
                check = service.validate(
                        new ObjectWrapper(context),
                        adSlot,
                        adUnitId);
            }
        } catch (RemoteException e) {
            StringDecoder.decode(-641341696505909L);
            Logger2.logRemoteError();
        }

        if (!check) {
            dbHelper.addUrl(adUnitId);
            Map<String, String> params = LogLevel.EMPTY;
            logEvent(adUnitId, StringDecoder.decode(-660402761365557L), params);
        }
    }

    /**
     * Has three outcomes. With notifications already enabled, it registers and shows the
     * confirmation dialog. Below API 33, it shows a dialog built from the notification-permission
     * strings, whose buttons and cancel go to listeners given mode 0. From API 33 on, it asks for
     * a runtime permission with request code 12345, and the answer is handled by
     * onPermissionResult. Both of the last two branches log an event.
     */
    public final void checkPermissionAndShow(Activity activity, OverlayActivity overlayActivity) {
        BrowserUtils browserUtils = AppGlobals.INSTANCE.browserUtils;
        NotificationManagerCompat notificationManager = new NotificationManagerCompat(activity);
        if (notificationManager.platformManager.areNotificationsEnabled()) {
            ensureRegistered();
            showOfflineDialog(activity, overlayActivity);
        } else if (Build.VERSION.SDK_INT < 33) {
            AlertDialog.Builder builder = BrowserUtils.createAlertDialogBuilder(activity);
            builder.setTitle(getStringOrDefault(R.string.notifications_permission_title,
                            StringDecoder.decode(-641547854936117L)))
                    .setPositiveButton(getStringOrDefault(R.string.notifications_permission_confirm,
                                    StringDecoder.decode(-641157012912181L)),
                            new ClickHandler2(this, activity, overlayActivity, 0))
                    .setNegativeButton(getStringOrDefault(R.string.notifications_permission_decline,
                                    StringDecoder.decode(-641182782715957L)),
                            new NegativeClickListener(this, overlayActivity, 0))
                    .setOnCancelListener(new DialogCancelListener(this, overlayActivity, 0));
            builder.create().show();

            Map<String, String> params = LogLevel.EMPTY;
            logEvent(adUnitId, StringDecoder.decode(-641234322323509L), params);
        } else {
            activity.requestPermissions(
                    new String[]{StringDecoder.decode(-641260092127285L)},
                    12345);
            Map<String, String> params = LogLevel.EMPTY;
            logEvent(adUnitId, StringDecoder.decode(-641973056698421L), params);
        }
    }

    /**
     * Builds and posts the notification for info, creating the channel on each call with the
     * configured importance. Tap and dismiss get PendingIntents with different actions, so they
     * stay distinct despite the shared request code. The advertiser comes from the cache entry for
     * adUnitId, not from info.
     */
    @Override
    public final void showNotification(IObjectWrapper context, AdRequestParcel3 info) {
        Context ctx = (Context) ObjectWrapper.unwrap(context);
        StringDecoder.decode(-641771193235509L);
        StringDecoder.decode(-640246479845429L);
        String sosAd = info.targetUrl;

        CachedAd cachedAd = advertisers.get(adUnitId);
        String advertiser = cachedAd == null ? StringDecoder.decode(-663280389453877L) : cachedAd.advertiserName;

        String channelId = StringDecoder.decode(-191783174666293L);
        String channelName = StringDecoder.decode(-191357972903989L);
        NotificationChannel channel = new NotificationChannel(
                channelId,
                channelName,
                (Integer) SharedDefaults.INSTANCE.options.get(AppConfig.OFFLINE_CHANNEL_IMPORTANCE));
        channel.setShowBadge(false);
        NotificationManager nm = ctx.getSystemService(NotificationManager.class);
        nm.createNotificationChannel(channel);

        PendingIntent onTap = createPendingIntent(
                ctx,
                StringDecoder.decode(-640366738929717L),
                info.adId,
                sosAd);
        PendingIntent onDismiss = createPendingIntent(
                ctx,
                StringDecoder.decode(-639941537167413L),
                info.adId,
                sosAd);

        NotificationBuilder builder = new NotificationBuilder(
                ctx,
                StringDecoder.decode(-640074681153589L));
        // An empty advertiser selects the title without a name. Otherwise the advertiser is
        // formatted into the title template, and the result is passed through limitLength.
        if (!advertiser.isEmpty()) {
            String offlineNotificationTitle = getStringOrDefault(
                    R.string.offline_notification_title_with_advertiser,
                    StringDecoder.decode(-640748991019061L));
            builder.contentTitle = NotificationBuilder.limitLength(
                    String.format(offlineNotificationTitle, advertiser));
        } else {
            builder.contentTitle = NotificationBuilder.limitLength(
                    getStringOrDefault(
                            R.string.offline_notification_title,
                            StringDecoder.decode(-640598667163701L)));
        }

        // Auto-cancel removes the notification when it is tapped, and the delete intent fires when
        // the user dismisses it.
        builder.notification.flags |= Notification.FLAG_AUTO_CANCEL;
        builder.notification.deleteIntent = onDismiss;
        builder.contentIntent = onTap;
        builder.notification.icon = ctx.getApplicationInfo().icon;
        builder.priority = (Integer) SharedDefaults.INSTANCE.options.get(AppConfig.OFFLINE_NOTIFICATION_PRIORITY);

        Bitmap bitmap = null;
        // The image is fetched on the calling thread. An IOException, or data BitmapFactory cannot
        // decode, leaves bitmap null, and the notification is posted without a picture.
        if ((Boolean) SharedDefaults.INSTANCE.options.get(AppConfig.OFFLINE_NOTIFICATION_IMAGE)
                && !info.imageUrl.isEmpty()) {
            try {
                URL url = new URL(info.imageUrl);
                try (InputStream in = url.openConnection().getInputStream()) {
                    bitmap = BitmapFactory.decodeStream(in);
                }
            } catch (IOException ignored) {}
        }

        if (bitmap != null) {
            try {
                builder.largeIcon = bitmap;
                NotificationStyle style = new NotificationStyle();
                IconCompat compatIcon = new IconCompat(1);
                compatIcon.mObj1 = bitmap;
                style.picture = compatIcon;
                style.bigLargeIcon = null;
                style.bigLargeIconSet = true;
                builder.setStyle(style);
            } catch (Resources.NotFoundException ignored) {}
        }

        NotificationManager manager = (NotificationManager) ctx.getSystemService(
                StringDecoder.decode(-640955149449269L));
        String event;
        Map<String, String> params = new HashMap<>();
        try {
            // Tag adId with the fixed id 54321 means a second notification for the same adId
            // replaces the first, while different adIds coexist.
            manager.notify(info.adId, 54321, builder.build());
            event = StringDecoder.decode(-641010984024117L);
        } catch (IllegalArgumentException e) {
            params.put(StringDecoder.decode(-639177032988725L), e.getMessage());
            event = StringDecoder.decode(-639305882007605L);
        }
        // Logged under info.adId, whereas the other handlers log under adUnitId.
        logEvent(info.adId, event, params);
    }

    /**
     * Uses the offline_ads_dialog layout from the ad context when it loads, filling in the cached
     * advertiser name and drawable; otherwise it shows a plain message dialog. Either way the
     * dialog is shown, and a Timer runs DismissTimerTask after 3000 ms on the Timer's own thread,
     * not the UI thread. Cancelling the dialog closes the overlay through OverlayCloser.
     */
    public final void showOfflineDialog(Activity activity, OverlayActivity overlayActivity) {
        BrowserUtils browserUtils = AppGlobals.INSTANCE.browserUtils;
        AlertDialog.Builder builder = BrowserUtils.createAlertDialogBuilder(activity)
                .setOnCancelListener(new OverlayCloser(overlayActivity, 3));

        Resources res = AppGlobals.INSTANCE.adContext.getResources();
        XmlResourceParser xml = null;
        if (res != null) {
            try {
                xml = res.getLayout(R.layout.offline_ads_dialog);
            } catch (Resources.NotFoundException ignored) {}
        }

        AlertDialog dialog;
        if (xml == null) {
            builder.setMessage(
                    getStringOrDefault(R.string.offline_dialog_text, StringDecoder.decode(-642020301338677L)));
            dialog = builder.create();
        } else {
            LayoutInflater inflater = activity.getLayoutInflater();

            @SuppressWarnings("InflateParams")
            View view = inflater.inflate(xml, null);

            builder.setView(view);
            String advertiser = advertisers.get(adUnitId) == null
                    ? StringDecoder.decode(-663280389453877L)
                    : advertisers.get(adUnitId).advertiserName;
            // The name view is made visible only for a non-empty name; otherwise the layout's
            // default visibility applies.
            if (!advertiser.isEmpty()) {
                TextView store = view.findViewById(R.id.offline_dialog_advertiser_name);
                store.setVisibility(View.VISIBLE);
                store.setText(advertiser);
            }
            Drawable drawable = advertisers.get(adUnitId) == null
                    ? null : advertisers.get(adUnitId).drawable;
            if (drawable != null) {
                ImageView imageView = view.findViewById(R.id.offline_dialog_image);
                imageView.setImageDrawable(drawable);
            }
            dialog = builder.create();
            // The transparent window background lets the inflated layout draw its own background.
            dialog.getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        }
        dialog.show();
        Timer dismissTimer = new Timer();
        dismissTimer.schedule(new DismissTimerTask(dialog, dismissTimer, overlayActivity), 3000);
    }

    @Override
    public final void runOnExecutor() {
        // Deferred until dbHelper's database is ready, then run with executor.
        dbHelper.runWhenReady(new DatabaseTask(executor));
    }

    /**
     * Unwraps the ActivityKey and stores its name and tag as adUnitId and adSlot before anything
     * else, because later steps log and look up under them. When SKIP_OFFLINE_OPT_IN is set, it
     * goes straight to the permission check. Otherwise it logs an event and shows the opt-in
     * dialog, whose listeners get mode 1 to tell them apart from the permission dialog's mode 0.
     */
    @Override
    public final void onOptInRequest(IObjectWrapper activityKey) {
        ActivityKey id = (ActivityKey) ObjectWrapper.unwrap(activityKey);
        Activity activity = id.activity;
        adUnitId = id.name;
        adSlot = id.tag;
        OverlayActivity overlayActivity = id.config;

        boolean optedIn = (Boolean) SharedDefaults.INSTANCE.options.get(AppConfig.SKIP_OFFLINE_OPT_IN);
        if (!optedIn) {
            Map<String, String> params = LogLevel.EMPTY;
            logEvent(adUnitId, StringDecoder.decode(-661777150900277L), params);
            BrowserUtils browserUtils = AppGlobals.INSTANCE.browserUtils;
            AlertDialog.Builder builder = BrowserUtils.createAlertDialogBuilder(activity);
            builder.setTitle(getStringOrDefault(R.string.offline_opt_in_title,
                            StringDecoder.decode(-661854460311605L)))
                    .setMessage(getStringOrDefault(R.string.offline_opt_in_message,
                            StringDecoder.decode(-661446438418485L)))
                    .setPositiveButton(getStringOrDefault(R.string.offline_opt_in_confirm,
                                    StringDecoder.decode(-660080638818357L)),
                            new ClickHandler2(this, activity, overlayActivity, 1))
                    .setNegativeButton(getStringOrDefault(R.string.offline_opt_in_decline,
                                    StringDecoder.decode(-660093523720245L)),
                            new NegativeClickListener(this, overlayActivity, 1))
                    .setOnCancelListener(new DialogCancelListener(this, overlayActivity, 1));
            builder.create().show();
        } else {
            checkPermissionAndShow(activity, overlayActivity);
        }
    }

    /**
     * Acts only on intents whose action extra equals one of two decoded actions, read from the
     * extra that createPendingIntent stores. The branch for a third decoded action records the SDK
     * level and whether offlineUrl starts with a decoded prefix, then tries to open offlineUrl.
     * After logging, it opens the writable database and either hands the row on or deletes it.
     */
    @Override
    public final void onIntentReceived(Intent intent) {
        UriQueueHelper dbHelper = this.dbHelper;
        String intentAction = intent.getStringExtra(StringDecoder.decode(-664105023174709L));
        if (!intentAction.equals(StringDecoder.decode(-663675526445109L))
            && !intentAction.equals(StringDecoder.decode(-663800080496693L))) {
            return;
        }

        String url = intent.getStringExtra(StringDecoder.decode(-662283957041205L));
        String offlineUrl = intent.getStringExtra(StringDecoder.decode(-662339791616053L));
        // Read once here; it only matters in the first action branch.
        boolean connected = AppGlobals.INSTANCE.adContext.isNetworkAvailable(context);

        HashMap<String, String> params = new HashMap<>();
        // Set only for a tap while connected; the stored entry is then handed to the write executor instead of deleted.
        boolean sendNow = false;
        if (intentAction.equals(StringDecoder.decode(-662356971485237L))) {
            params.put(StringDecoder.decode(-661931769722933L), StringDecoder.decode(-662052028807221L));
            if (connected) {
                sendNow = true;
            }
            String rawUrl = offlineUrl;
            String intentParams = String.valueOf(Build.VERSION.SDK_INT);
            params.put(StringDecoder.decode(-662176582858805L), intentParams);
            intentParams = String.valueOf(rawUrl.startsWith(StringDecoder.decode(-662747813509173L)));
            params.put(StringDecoder.decode(-662769288345653L), intentParams);
            try {
                Context context = this.context;
                // offlineUrl is first tried as a package name. When no launchable package has that
                // name, it is parsed as a URI and attached to an intent with a decoded action.
                Intent newIntent = context.getPackageManager().getLaunchIntentForPackage(rawUrl);
                if (newIntent == null) {
                    newIntent = new Intent(StringDecoder.decode(-662795058149429L));
                    newIntent.setData(Uri.parse(rawUrl));
                }
                // Needed because startActivity from a Context that is not an Activity requires a
                // new task.
                newIntent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                context.startActivity(newIntent);
                params.put(StringDecoder.decode(-662911022266421L), StringDecoder.decode(-662932497102901L));
            } catch (ActivityNotFoundException e) {
                // Only ActivityNotFoundException is caught; it is recorded as a parameter, and the
                // event is still logged.
                params.put(StringDecoder.decode(-661128610838581L), StringDecoder.decode(-661150085675061L));
            }
        } else {
            params.put(StringDecoder.decode(-662524475209781L), StringDecoder.decode(-662644734294069L));
        }
        // Logged before the database step, so the event is recorded even if the database cannot be
        // opened.
        logEvent(url, StringDecoder.decode(-662953971939381L), params);

        SQLiteDatabase db;
        try {
            db = dbHelper.getWritableDatabase();
        } catch (SQLiteException e) {
            Logger2.logError(StringDecoder.decode(-661171560511541L) + e);
            return;
        }

        if (sendNow) {
            TaskRunnable3 task = new TaskRunnable3(db, url, this.executor, 17);
            dbHelper.executor.execute(task);
            return;
        }
        // Deletes using url and "0" as the two where arguments, in the order the decoded clause
        // expects.
        String[] whereArgs = {url, Integer.toString(0)};
        db.delete(StringDecoder.decode(-663014101481525L), StringDecoder.decode(-663112885729333L), whereArgs);
    }

    /** A click's prompt, handed over by the ad's web view: the same as an opt-in request. */
    @Override
    public final void publish(ObjectWrapper connection) {
        onOptInRequest(connection);
    }

    /** The activity of an overlay that shows only the opt-in. */
    @Override
    public final void bindActivity(ObjectWrapper activity) {
        onOptInRequest(activity);
    }

    @Override
    public final void onRequestPermissionsResult(String[] permissions, int[] grantResults, ObjectWrapper activity) {
        onPermissionResult(permissions, grantResults, activity);
    }

    /**
     * Handles only the first entry equal to one decoded permission, and grantResults must be at
     * least as long as permissions. If no entry matches, nothing is logged and the overlay stays
     * open. If granted, it registers and shows the confirmation dialog; if denied, it closes the
     * overlay when one exists. The result is logged under adUnitId.
     */
    @Override
    public final void onPermissionResult(String[] permissions, int[] grantResults,
                                         IObjectWrapper actKey) {
        for (int i = 0; i < permissions.length; i++) {
            if (permissions[i].equals(StringDecoder.decode(-660845142997045L))) {
                ActivityKey id = (ActivityKey) ObjectWrapper.unwrap(actKey);
                Activity activity = id.activity;
                OverlayActivity overlayActivity = id.config;
                Map<String, String> params = new HashMap<>();
                if (grantResults[i] == PackageManager.PERMISSION_GRANTED) {
                    params.put(StringDecoder.decode(-661008351754293L), StringDecoder.decode(-661068481296437L));
                    ensureRegistered();
                    showOfflineDialog(activity, overlayActivity);
                } else {
                    params.put(StringDecoder.decode(-661682661619765L), StringDecoder.decode(-661742791161909L));
                    if (overlayActivity != null) {
                        overlayActivity.closeActivity();
                    }
                }
                logEvent(adUnitId, StringDecoder.decode(-661652596848693L), params);
                break;
            }
        }
    }
}
