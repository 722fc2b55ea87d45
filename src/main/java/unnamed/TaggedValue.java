/*
 * Holds a string paired with either a second string (type 1) or an ImageStub (type 2). The
 * constructor used fixes the type and leaves the other slot null.
 */
package unnamed;

public final class TaggedValue {
    public final String stringValue;

    public final int type;

    public final String secondString;

    public final ImageStub callbackValue;

    public TaggedValue(String stringValue, String secondString) {
        this.type = 1;
        this.stringValue = stringValue;
        this.secondString = secondString;
        this.callbackValue = null;
    }

    public TaggedValue(String stringValue, ImageStub callbackValue) {
        this.type = 2;
        this.stringValue = stringValue;
        this.secondString = null;
        this.callbackValue = callbackValue;
    }
}
