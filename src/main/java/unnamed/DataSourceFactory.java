package unnamed;

/** Makes the data sources media is read through. */
public interface DataSourceFactory {
    DataSource buildDataSource();
}
