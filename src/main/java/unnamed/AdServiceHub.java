package unnamed;

public class AdServiceHub {
}
