package unnamed;

public class AdRequestState {
}
