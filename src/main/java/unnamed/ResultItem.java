package unnamed;

import java.io.Serializable;

/**
 * One finished API call as the hub reports it in a batch ({@link IntListParcel} items). It is
 * Serializable so the batch parcel can write it.
 */
public final class ResultItem implements Serializable {
}
