/*
 * Reads a Google sign-in account back from a private SharedPreferences file. getAccount first
 * reads a stored id. It then builds a second key from two decoded parts plus that id, and parses
 * the JSON stored under that key into a GoogleSignInAccount. Both reads go through getString,
 * which holds the instance lock for the lookup.
 */
package unnamed;

import android.content.Context;
import android.content.SharedPreferences;
import android.text.TextUtils;

import com.google.android.gms.auth.api.signin.GoogleSignInAccount;

import java.util.concurrent.locks.ReentrantLock;

import org.json.JSONException;

public final class AccountStore {
    public static AccountStore instance;
    public static final ReentrantLock LOCK = new ReentrantLock();
    /**
     * Held around each preference read made through getString.
     */
    public final ReentrantLock lock = new ReentrantLock();
    public final SharedPreferences prefs;

    public AccountStore(Context context) {
        prefs = context.getSharedPreferences(
                StringDecoder.decode(-2264061945313333L),
                Context.MODE_PRIVATE);
    }

    public final GoogleSignInAccount getAccount() {
        GoogleSignInAccount account = null;
        String storedId = getString(StringDecoder.decode(-2265801407068213L));
        // A null or empty id ends the lookup at once and returns null.
        if (!TextUtils.isEmpty(storedId)) {
            String keyPart = StringDecoder.decode(-2264268103743541L);
            // The capacity is only a hint; StringBuilder grows if the appended parts are longer.
            StringBuilder sb = new StringBuilder(keyPart.length() + 1 + String.valueOf(storedId).length());
            sb.append(keyPart);
            keyPart = StringDecoder.decode(-2263233016625205L);
            sb.append(keyPart);
            sb.append(storedId);
            String str = sb.toString();
            String accountJson = getString(str);
            if (accountJson != null) {
                try {
                    // A JSON parse failure is swallowed, so a corrupt entry gives null, the same
                    // as a missing id or a missing entry.
                    return GoogleSignInAccount.b(accountJson);
                } catch (JSONException e) {
                }
            }
        }
        return account;
    }

    public final String getString(String key) {
        this.lock.lock();
        try {
            return prefs.getString(key, null);
        } finally {
            this.lock.unlock();
        }
    }
}
