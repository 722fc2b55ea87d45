package unnamed;

public class SetupParams {
}
