package unnamed;

/** Component whose queries are handled and monitored. */
public interface QueryComponent {
}
