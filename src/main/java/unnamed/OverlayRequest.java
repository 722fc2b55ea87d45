package unnamed;

/** What AnalyticsTracker.buildRequest hands the overlay service for a show or hide action. */
public final class OverlayRequest {
}
