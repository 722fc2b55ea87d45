package unnamed;

public interface RtbAdapterService {
}
