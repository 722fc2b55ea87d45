// Stand-in for the AndroidX core class, which no reachable registry serves: an icon of a given
// type (1 a bitmap held in mObj1, 2 a resource of package mObj1 with id mInt1).
package androidx.core.graphics.drawable;

public class IconCompat {
    public final int mType;
    public Object mObj1;
    public int mInt1;

    public IconCompat(int type) {
        this.mType = type;
    }

    /** An icon for the drawable resource resId of package packageName. */
    public static IconCompat a(int resId, String packageName) {
        IconCompat icon = new IconCompat(2);
        icon.mObj1 = packageName;
        icon.mInt1 = resId;
        return icon;
    }

    /** The resource id of a resource icon. */
    public int b() {
        if (mType != 2) {
            throw new IllegalStateException("called getResId() on a non-resource icon");
        }
        return mInt1;
    }
}
