package unnamed;

/** What a bidding query produced: the query string sent with the ad request. */
public final class QueryData {
    public String query;
}
