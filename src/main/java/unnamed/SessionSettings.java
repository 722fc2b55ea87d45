package unnamed;

public class SessionSettings {
}
