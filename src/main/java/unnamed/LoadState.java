package unnamed;

/**
 * Where a request signal stands: NONE is not sent at all; IDLE is ready to go with the batch.
 */
public enum LoadState {
    NONE,
    IDLE,
    /** A web bridge has received the one-time message. */
    COMPLETED,
    /** A web bridge has received a changed payload. */
    UPDATED
}
