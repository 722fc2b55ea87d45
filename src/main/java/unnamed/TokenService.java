package unnamed;

/** Checks an ad unit's token with the ad service; the future completes with the outcome. */
public interface TokenService {
    Future2 validateToken(String adUnitId);
}
