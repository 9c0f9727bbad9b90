/*
 * Builder for StoreConfig messages that starts from StoreConfig's default instance.
 */
package app.lens2;

public final class FeatureRequestBuilder
    extends MessageBuilder3<StoreConfig, FeatureRequestBuilder> {
  public FeatureRequestBuilder() {
    super(StoreConfig.getDefaultInstance());
  }
}
