package unnamed;

/** What hosts an ad web view load and is told how the page came out. */
public interface AdHost {
}
