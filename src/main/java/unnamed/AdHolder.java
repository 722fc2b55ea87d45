/*
 * Holds one public, mutable ReportingDispatcher reference named response.
 */
package unnamed;

public final class AdHolder {
    public ReportingDispatcher response;
}
