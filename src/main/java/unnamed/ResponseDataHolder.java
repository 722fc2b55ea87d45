package unnamed;

/**
 * Holds the response data of a shown ad.
 */
public final class ResponseDataHolder {
}
