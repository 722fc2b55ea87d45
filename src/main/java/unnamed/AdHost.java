package unnamed;

public class AdHost {
}
