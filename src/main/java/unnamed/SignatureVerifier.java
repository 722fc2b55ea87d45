/*
 * Checks whether one specific package is installed, enabled and signed with a known certificate.
 * Each signature is hashed, Base64-encoded and compared with a known digest. A second digest is
 * accepted only when Build.TAGS contains one of two markers. The first match returns true. Every
 * other outcome logs a reason and returns false; when no digest matches, the log lists them all.
 */
package unnamed;

import android.content.Context;
import android.content.pm.PackageManager;
import android.content.pm.Signature;
import android.os.Build;
import android.util.Base64;

import java.security.MessageDigest;
import java.security.NoSuchAlgorithmException;
import java.util.ArrayList;
import java.util.Iterator;

public abstract class SignatureVerifier {

    public static final TaggedLogger logger = new TaggedLogger(StringDecoder.decode(-1056583429650485L), 2);

    /**
     * Returns true when the looked-up package is enabled and one of its signature digests matches
     * a known value; the second value is only accepted on builds whose tags contain one of two markers.
     */
    public static boolean isAppSignatureValid(Context context) {
        boolean enabled;
        try {
            // A package that is not installed raises NameNotFoundException and gives false.
            enabled = context.getPackageManager().getApplicationInfo(StringDecoder.decode(-1056145342986293L), 0).enabled;
        } catch (PackageManager.NameNotFoundException e3) {
            logger.info(StringDecoder.decode(-1071336642312245L), new Object[0]);
            return false;
        }
        if (!enabled) {
            logger.info(StringDecoder.decode(-1056231242332213L), new Object[0]);
            return false;
        }
        Signature[] signatureArr;
        try {
            // Flag 64 is PackageManager.GET_SIGNATURES, which fills the signatures array.
            signatureArr = context.getPackageManager().getPackageInfo(StringDecoder.decode(-1072311599888437L), 64).signatures;
        } catch (PackageManager.NameNotFoundException e2) {
            logger.info(StringDecoder.decode(-1070928620419125L), new Object[0]);
            return false;
        }
        int length;
        // A null or empty signature array gives false before any hashing.
        if (signatureArr == null || (length = signatureArr.length) == 0) {
            logger.info(StringDecoder.decode(-1072397499234357L), new Object[0]);
            return false;
        }
        ArrayList arrayList = new ArrayList();
        for (int i = 0; i < length; i++) {
            byte[] byteArray = signatureArr[i].toByteArray();
            String str;
            try {
                MessageDigest instance = MessageDigest.getInstance(StringDecoder.decode(-1056544774944821L));
                instance.update(byteArray);
                // Base64 flag 11 combines NO_PADDING (1), NO_WRAP (2) and URL_SAFE (8).
                str = Base64.encodeToString(instance.digest(), 11);
            } catch (NoSuchAlgorithmException e) {
                // If the digest algorithm is missing, a fixed string replaces the digest. It is
                // still compared and logged.
                str = StringDecoder.decode(-1056579134683189L);
            }
            arrayList.add(str);
            // The method returns as soon as one signature matches, so later signatures are not
            // hashed.
            if (StringDecoder.decode(-1072204225706037L).equals(str)) {
                return true;
            }
            String TAGS = Build.TAGS;
            if ((TAGS.contains(StringDecoder.decode(-1072942960080949L)) || TAGS.contains(StringDecoder.decode(-1072981614786613L))) && StringDecoder.decode(-1073024564459573L).equals(str)) {
                return true;
            }
        }
        // Joins the digests with a separator: digests [a, b] become a, separator, b. An empty list
        // gives an empty string.
        StringBuilder sb = new StringBuilder();
        Iterator it = arrayList.iterator();
        if (it.hasNext()) {
            while (true) {
                sb.append((String) it.next());
                if (!it.hasNext()) {
                    break;
                }
                sb.append(StringDecoder.decode(-1072663787206709L));
            }
        }
        String format = String.format(StringDecoder.decode(-1072676672108597L), new Object[]{sb.toString()});
        logger.info(format);
        return false;
    }
}
