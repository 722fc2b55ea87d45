package unnamed;

/** A renderer whose audio session is read under lock. */
public abstract class RendererBase {
    public final Object lock = new Object();
    public AudioSession session;
}
