package unnamed;

public class ResultListener6 {
}
