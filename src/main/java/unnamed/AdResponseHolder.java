package unnamed;

/** Holds an ad response until a task takes it. */
public final class AdResponseHolder {
    public Object response;
}
