package unnamed;

import android.app.ActivityManager;
import android.content.Context;

import java.nio.charset.StandardCharsets;
import java.security.MessageDigest;
import java.security.NoSuchAlgorithmException;

/** Helpers of the crash reporter. */
public final class SdkUtils {
    /** Classes of this SDK have names that start with this. */
    public static final String PREFIX = SdkUtils.class.getName().substring(0, SdkUtils.class.getName().lastIndexOf('.') + 1);

    public static boolean startsWithPrefix(String className) {
        return className != null && className.startsWith(PREFIX);
    }

    /** The digest of the text's UTF-8 bytes; null when the algorithm is unknown. */
    public static byte[] hashString(String text, String algorithm) {
        try {
            return MessageDigest.getInstance(algorithm).digest(text.getBytes(StandardCharsets.UTF_8));
        } catch (NoSuchAlgorithmException e) {
            return null;
        }
    }

    /** The device memory state; null without an activity manager. */
    public static ActivityManager.MemoryInfo getMemoryInfo(Context context) {
        ActivityManager manager = (ActivityManager) context.getSystemService(Context.ACTIVITY_SERVICE);
        if (manager == null) {
            return null;
        }
        ActivityManager.MemoryInfo info = new ActivityManager.MemoryInfo();
        manager.getMemoryInfo(info);
        return info;
    }
}
