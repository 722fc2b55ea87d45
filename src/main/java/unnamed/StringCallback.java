package unnamed;

import android.os.IInterface;

/**
 * Binder interface whose single callback receives two strings.
 */
public interface StringCallback extends IInterface {
    void onStringPair(String str, String str2);
}
