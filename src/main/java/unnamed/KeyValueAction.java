/*
 * Carries a key, a value and a type code, and passes the pair to a listener. The type picks the
 * listener interface.
 */
package unnamed;

import android.text.TextUtils;

public final class KeyValueAction implements ValueCallback3 {
    public final int type;
    public final String key;
    public final String value;

    public KeyValueAction(String key, int actionType, String actionValue) {
        this.type = actionType;
        this.key = key;
        this.value = actionValue;
    }

    /**
     * Null and empty strings are rejected alike by TextUtils.isEmpty, the key first. Instances
     * from here have type 3.
     */
    public static KeyValueAction create(String actionKey, String actionValue) {
        String missingKeyMessage = StringDecoder.decode(-1037681278580789L);
        if (TextUtils.isEmpty(actionKey)) {
            throw new IllegalArgumentException(missingKeyMessage);
        }
        String missingValueMessage = StringDecoder.decode(-1037775767861301L);
        if (TextUtils.isEmpty(actionValue)) {
            throw new IllegalArgumentException(missingValueMessage);
        }
        return new KeyValueAction(actionKey, 3, actionValue);
    }

    @Override
    public void accept(Object listener) {
        // Only type 1 goes to KeyValueListener.accept. Every other type, including the 3 set by
        // create, casts the listener to Callback7 and calls onProgress.
        switch (this.type) {
            case 1:
                String value = this.value;
                ((KeyValueListener) listener).accept(this.key, value);
                break;
            default:
                ((Callback7) listener).onProgress(this.key, this.value);
                break;
        }
    }
}
