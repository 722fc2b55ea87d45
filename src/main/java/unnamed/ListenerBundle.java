package unnamed;

public class ListenerBundle {
}
