package unnamed;

public class ResultParcel {
}
