package unnamed;

/** Makes a new data source on each call. */
public interface Producer {
    DataSource create();
}
