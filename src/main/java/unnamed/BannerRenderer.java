package unnamed;

public class BannerRenderer {
}
