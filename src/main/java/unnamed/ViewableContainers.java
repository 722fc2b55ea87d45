package unnamed;

public class ViewableContainers {
}
