package unnamed;

public class AdRequestInfoParcel {
}
