/*
 * Builds three public parameter constants once, in the static initializer. The AdController builds
 * use size 20 and pair key and tag sizes with the shared variant and a category, while
 * TEMPLATE_FORMAT comes from an AdRequestManager build. Any exception is wrapped in
 * RuntimeServiceException, so a bad setting makes loading the class fail.
 */
package unnamed;

/** Predefined parameter sets, built once when the class is loaded. */
public abstract class PredefinedTemplates {
  public static final SizedSegment2 KEY32_TAG16_TEMPLATE;

  public static final SizedSegment2 KEY64_TAG64_TEMPLATE;

  public static final KeyParameters TEMPLATE_FORMAT;

  static {
    // All four parameter builds share this same variant, the first with a key-id prefix.
    SegmentVariant queue = SegmentVariant.VARIANT_B;
    try {
      // Key size 32 and tag size 16 with category GAMMA give KEY32_TAG16_TEMPLATE.
      AdController helper = new AdController(20);
      helper.setKeySize(32);
      helper.setTagSize(16);
      helper.helper = queue;
      helper.queue = Category.GAMMA;
      KEY32_TAG16_TEMPLATE = helper.buildHpkeParams();
    } catch (Exception e) {
      // A static initializer cannot throw checked exceptions, so the failure is wrapped in an
      // unchecked one and reaches callers as ExceptionInInitializerError.
      throw new RuntimeServiceException(e);
    }

    try {
      AdController helper = new AdController(20);
      helper.setKeySize(32);
      helper.setTagSize(32);
      helper.helper = queue;
      helper.queue = Category.GAMMA;
      helper.buildHpkeParams();
    } catch (Exception e) {
      throw new RuntimeServiceException(e);
    }

    try {
      AdController helper = new AdController(20);
      helper.setKeySize(64);
      helper.setTagSize(32);
      helper.helper = queue;
      helper.queue = Category.EPSILON;
      helper.buildHpkeParams();
    } catch (Exception e) {
      throw new RuntimeServiceException(e);
    }

    try {
      // Key size 64 and tag size 64 with category EPSILON give KEY64_TAG64_TEMPLATE.
      AdController helper = new AdController(20);
      helper.setKeySize(64);
      helper.setTagSize(64);
      helper.helper = queue;
      helper.queue = Category.EPSILON;
      KEY64_TAG64_TEMPLATE = helper.buildHpkeParams();
    } catch (Exception e) {
      throw new RuntimeServiceException(e);
    }

    try {
      // This build uses size 12, key size 32 and version 16 with the ID prefix variant.
      AdRequestManager builder = new AdRequestManager(12);
      builder.setKeySize(32);
      builder.setVersion(16);
      builder.config = PrefixVariant.ID;
      TEMPLATE_FORMAT = builder.buildConfig();
    } catch (Exception e) {
      throw new RuntimeServiceException(e);
    }
  }
}
