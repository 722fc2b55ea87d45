package unnamed;

/** A handler that receives one value (a job's completion cause, for one) and gives a result. */
public interface Receiver {
    Object invoke(Object value);
}
