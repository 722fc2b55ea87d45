package unnamed;

public abstract class JsonAsyncTask {
}
