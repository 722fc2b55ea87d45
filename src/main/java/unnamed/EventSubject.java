package unnamed;

/** What an AdEventLogger logs about: its toString goes into every record. */
public interface EventSubject {
}
