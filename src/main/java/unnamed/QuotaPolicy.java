package unnamed;

/** What expedited work does when the app's quota for it is used up. */
public enum QuotaPolicy {
    DEFAULT
}
