package unnamed;

public class FutureMapper {
}
