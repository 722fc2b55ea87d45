package unnamed;

/** Emphasis marks over text: mark type, fill flag and alignment; -1 (or -2 for alignment) is unset. */
public final class RubyInfo {
    public final int type;
    public final int flag;
    public final int alignment;

    public RubyInfo(int type, int flag, int alignment) {
        this.type = type;
        this.flag = flag;
        this.alignment = alignment;
    }
}
