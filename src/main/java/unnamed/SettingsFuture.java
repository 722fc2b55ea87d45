package unnamed;

/** The future settings of an ad web view, ready once its page reports them. */
public interface SettingsFuture extends ListenableFuture {
}
