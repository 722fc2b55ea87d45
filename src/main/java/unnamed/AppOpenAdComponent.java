package unnamed;

public class AppOpenAdComponent {
}
