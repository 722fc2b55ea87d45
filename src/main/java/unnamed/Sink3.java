package unnamed;

/** Takes a result to pass on. */
public interface Sink3 {
    void forward(ResultInfo result);
}
