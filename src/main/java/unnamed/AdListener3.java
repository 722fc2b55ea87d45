package unnamed;

public interface AdListener3 {
}
