package unnamed;

/** Told of an ad's status: a status code and a message. */
public interface AdStatusListener {
    void notifyStatus(int status, String message);
}
