package unnamed;

public class AdFuture {
}
