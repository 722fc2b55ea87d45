package unnamed;

public class AdResultFuture {
}
