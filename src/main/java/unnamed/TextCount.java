package unnamed;

import android.os.Parcel;

/**
 * A Binder-based data structure for a text and an integer count.
 */
public final class TextCount extends BinderBase implements AdInfoHolder2 {

    public final String text;
    public final int count;

    /**
     * Primary constructor
     */
    public TextCount(String text, int count) {
        // The decoded string is passed to the base class as this binder's descriptor.
        super(StringDecoder.decode(-2452134268237877L));
        this.text = text;
        this.count = count;

    }

    /**
     * Secondary constructor
     */
    public TextCount(Scheduler eventListener) {
        // Uses a fixed text with a count of 1.
        this(StringDecoder.decode(-169217416493109L), 1);
    }

    /**
     * Handles a transact request.
     * Code 1 writes the text, code 2 writes the count.
     */
    @Override
    public final boolean dispatchTransaction(int code, Parcel in, Parcel out) {
        // Known codes write the no-exception header first, because the calling side reads it
        // before the payload. Unknown codes return false, which leaves the transaction unhandled.
        switch (code) {
            case 1:
                out.writeNoException();
                out.writeString(this.getText());
                break;
            case 2:
                out.writeNoException();
                out.writeInt(this.getCount());
                break;
            default:
                return false;
        }
        return true;
    }

    @Override
    public final int getCount() {
        return count;
    }

    @Override
    public final String getText() {
        return text;
    }

}
