package unnamed;

public abstract class SeriesBase {
}
