package unnamed;

/** Gives a media source a new data source for each period it loads. */
public interface DataSourceProvider {
    DataSource createDataSource();
}
