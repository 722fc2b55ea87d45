/*
 * A named string value with two predefined instances. toString returns the stored string, so
 * printing a Mode prints that value.
 */
package unnamed;

public final class Mode {
    public static final Mode FIRST = new Mode(StringDecoder.decode(-867218321569845L));
    public static final Mode SECOND = new Mode(StringDecoder.decode(-867239796406325L));
    public final String value;

    public Mode(String str) {
        this.value = str;
    }

    @Override
    public final String toString() {
        return this.value;
    }
}
