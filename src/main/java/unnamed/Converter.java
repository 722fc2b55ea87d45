package unnamed;

/**
 * The callback of a mediation load: a loaded ad is handed to convert2, which returns the
 * listener for that ad's later events; a failure goes to accept.
 */
public interface Converter {
    Object convert2(Object ad);

    void accept(Container error);
}
