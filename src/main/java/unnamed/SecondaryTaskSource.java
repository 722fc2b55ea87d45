package unnamed;

public class SecondaryTaskSource {
}
