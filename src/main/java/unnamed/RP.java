package unnamed;

public class RP {
}
