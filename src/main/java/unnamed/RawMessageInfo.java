package unnamed;

/** Message info of a lite message: its default instance, the field layout string and field objects. */
public final class RawMessageInfo extends RawMessageInfo2 {
    public RawMessageInfo(GeneratedMessageLite2 defaultInstance, String info, Object[] objects) {
        super(defaultInstance, info, objects);
    }
}
