package unnamed;

public class SessionBinder {
}
