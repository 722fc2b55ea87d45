package unnamed;

// get is a stand-in for the app's hidden strings, which are not decoded: it hands back a fixed,
// opaque placeholder made from its id alone ("t" and the id in hex), the same for the same id.
public abstract class StringTable {

    static {
        // Each decode runs once at class load and its result is discarded.
        StringDecoder.decode(-3155001371260981L);
        StringDecoder.decode(-3154533219825717L);
        StringDecoder.decode(-3154674953746485L);
        StringDecoder.decode(-3155387918317621L);
        StringDecoder.decode(-3155409393154101L);
        StringDecoder.decode(-3155435162957877L);
        StringDecoder.decode(-3155490997532725L);
        StringDecoder.decode(-3155521062303797L);
        StringDecoder.decode(-3155576896878645L);
        StringDecoder.decode(-3155117335377973L);
        StringDecoder.decode(-3155160285050933L);
        StringDecoder.decode(-3155186054854709L);
        StringDecoder.decode(-3155220414593077L);
        StringDecoder.decode(-3155302018971701L);
        StringDecoder.decode(-3153725765974069L);
        StringDecoder.decode(-3153790190483509L);
    }

    /**
     * Always null; nothing in this class assigns it.
     */
    public static final Object sentinel = null;

    public static String get(long id) {
        return "t" + Long.toHexString(id);
    }
}
