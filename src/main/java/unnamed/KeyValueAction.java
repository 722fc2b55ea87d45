package unnamed;

import android.text.TextUtils;

public final class KeyValueAction implements ValueCallback3 {
    public final int type;
    public final String key;
    public final String value;

    public KeyValueAction(String key, int i, String str2) {
        this.type = i;
        this.key = key;
        this.value = str2;
    }

    /**
     * Both key and value must be non-empty; null or "" throws IllegalArgumentException.
     */
    public static KeyValueAction create(String whitespace, String obj) {
        String key = StringDecoder.decode(-1037681278580789L);
        if (TextUtils.isEmpty(whitespace)) {
            throw new IllegalArgumentException(key);
        }
        String str2 = StringDecoder.decode(-1037775767861301L);
        if (TextUtils.isEmpty(obj)) {
            throw new IllegalArgumentException(str2);
        }
        // Type 3 takes the default branch in accept, which means onProgress on a Callback7.
        return new KeyValueAction(whitespace, 3, obj);
    }

    @Override
    public void accept(Object obj) {
        // Type 1 casts to KeyValueListener and every other type casts to Callback7, so the wrong
        // listener type throws ClassCastException.
        switch (this.type) {
            case 1:
                String value = this.value;
                ((KeyValueListener) obj).accept(this.key, value);
                break;
            default:
                ((Callback7) obj).onProgress(this.key, this.value);
                break;
        }
    }
}
