package unnamed;

public class AdInfoHolder {
}
