package unnamed;

public class AppOpenAdSubcomponent {
}
