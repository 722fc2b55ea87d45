/*
 * Final config type wrapping a LiteMessage; all behaviour comes from BaseConfig.
 */
package unnamed;

public final class ProtoWrapper3 extends BaseConfig {
  public ProtoWrapper3(LiteMessage message) {
    super(message);
  }
}
