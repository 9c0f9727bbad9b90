/*
 * Builder for LensDownloadEvent messages that starts from LensDownloadEvent's shared default
 * instance.
 */
package app.lens2;

public final class CoreRequestBuilder extends MessageBuilder3<LensDownloadEvent, CoreRequestBuilder> {
  public CoreRequestBuilder() {
    super(LensDownloadEvent.getDefaultInstance());
  }
}
