/*
 * A builder for LensUsageEvent messages that starts from that message type's default instance.
 */
package app.lens2;

public final class DefaultLensSettings extends MessageBuilder3<LensUsageEvent, DefaultLensSettings> {
  public DefaultLensSettings() {
    super(LensUsageEvent.getDefaultInstance());
  }
}
