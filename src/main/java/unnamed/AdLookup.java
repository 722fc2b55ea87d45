package unnamed;

/** Finds the loader for an ad format and a name; null when there is none. */
public interface AdLookup {
    ContentLoader findAd(int format, String name);
}
