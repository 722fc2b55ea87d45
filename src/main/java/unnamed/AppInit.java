package unnamed;

public class AppInit {
}
