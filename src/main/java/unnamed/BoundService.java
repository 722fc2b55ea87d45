package unnamed;

public class BoundService {
}
