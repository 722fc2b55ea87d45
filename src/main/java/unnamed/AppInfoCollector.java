/*
 * Builds a JSON object describing the host app: its label, its package name, an app id read from
 * metadata, and its icon drawn to a PNG and Base64-encoded. The icon size comes from shared config
 * options read once in the constructor. The encoded icon is kept in iconBase64, and rendering runs
 * only while that field is empty, so later calls reuse the stored string. When a lookup fails,
 * only the affected key is left out; the rest of the object is still built.
 */
package unnamed;

import android.content.Context;
import android.content.pm.ApplicationInfo;
import android.content.pm.PackageManager;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.drawable.Drawable;
import android.os.RemoteException;
import android.util.Base64;

import java.io.ByteArrayOutputStream;

import org.json.JSONException;
import org.json.JSONObject;

public final class AppInfoCollector {
    public final ApplicationInfo appInfo;
    public final Context context;
    public final int iconHeight;
    public final int iconWidth;
    /**
     * Icon cache: buildAppInfoJson fills it while it is empty and reads it on every call after
     * that.
     */
    public String iconBase64 = StringDecoder.decode(-630913515911221L);

    public AppInfoCollector(Context context) {
        this.context = context;
        this.appInfo = context.getApplicationInfo();
        ConfigFlag configFlag = AppConfig.appIconWidth;
        SharedDefaults sharedDefaults = SharedDefaults.INSTANCE;
        // The options map holds boxed values, so the Integer cast and unboxing need both keys
        // present with Integer values.
        this.iconWidth = ((Integer) sharedDefaults.options.get(configFlag)).intValue();
        this.iconHeight = ((Integer) sharedDefaults.options.get(AppConfig.appIconHeight)).intValue();
    }

    public final JSONObject buildAppInfoJson() throws JSONException {
        ApplicationInfo applicationInfo = this.appInfo;
        Context context = this.context;
        String str = null;
        JSONObject jSONObject = new JSONObject();
        try {
            String labelKey = StringDecoder.decode(-630110357026869L);
            String packageName = applicationInfo.packageName;
            SafeHandler handler = BrowserUtils.mainHandler;
            Context appContext = PackageInfoProvider.get(context).context;
            // The label is looked up through PackageInfoProvider's context; if the package is not
            // found, the label key is left out of the object.
            jSONObject.put(labelKey, appContext.getPackageManager().getApplicationLabel(appContext.getPackageManager().getApplicationInfo(packageName, 0)));
        } catch (PackageManager.NameNotFoundException unused) {
        }
        jSONObject.put(StringDecoder.decode(-630131831863349L), applicationInfo.packageName);
        BrowserUtils browserUtils = AppGlobals.instance.browserUtils;
        try {
            str = BrowserUtils.getAppIdFromMetadata(context);
        } catch (RemoteException unused2) {
        }
        // str stays null when the metadata call throws RemoteException, and org.json's put with a
        // null value removes the key, so the app id is then absent.
        jSONObject.put(StringDecoder.decode(-630183371470901L), str);
        Drawable applicationIcon = null;
        if (this.iconBase64.isEmpty()) {
            try {
                PackageInfoProvider contextRef = PackageInfoProvider.get(context);
                String packageName2 = applicationInfo.packageName;
                Context appContext2 = contextRef.context;
                ApplicationInfo applicationInfo2 = appContext2.getPackageManager().getApplicationInfo(packageName2, 0);
                appContext2.getPackageManager().getApplicationLabel(applicationInfo2);
                applicationIcon = appContext2.getPackageManager().getApplicationIcon(applicationInfo2);
            } catch (PackageManager.NameNotFoundException unused3) {
            }
            String encodedIcon;
            // With no icon, the fallback string from StringDecoder is stored instead of a rendered
            // image.
            if (applicationIcon == null) {
                encodedIcon = StringDecoder.decode(-630230616111157L);
            } else {
                int i = this.iconWidth;
                int i2 = this.iconHeight;
                // The bounds must match the bitmap so the drawable fills it; a 96 by 96 setting,
                // for example, scales the icon into a 96 by 96 ARGB_8888 bitmap, which keeps
                // transparency.
                applicationIcon.setBounds(0, 0, i, i2);
                Bitmap bitmapCreateBitmap = Bitmap.createBitmap(i, i2, Bitmap.Config.ARGB_8888);
                applicationIcon.draw(new Canvas(bitmapCreateBitmap));
                ByteArrayOutputStream byteArrayOutputStream = new ByteArrayOutputStream();
                // PNG is lossless, so the quality argument of 100 has no effect.
                bitmapCreateBitmap.compress(Bitmap.CompressFormat.PNG, 100, byteArrayOutputStream);
                // Flag 2 is Base64.NO_WRAP, which yields a single line with no line breaks.
                encodedIcon = Base64.encodeToString(byteArrayOutputStream.toByteArray(), 2);
            }
            this.iconBase64 = encodedIcon;
        }
        // The icon, its width and its height are added together, and only when a non-empty encoded
        // string exists.
        if (!this.iconBase64.isEmpty()) {
            jSONObject.put(StringDecoder.decode(-630234911078453L), this.iconBase64);
            jSONObject.put(StringDecoder.decode(-630256385914933L), this.iconWidth);
            jSONObject.put(StringDecoder.decode(-630857681336373L), this.iconHeight);
        }
        return jSONObject;
    }
}
