package unnamed;

public class ShowHelper {
}
