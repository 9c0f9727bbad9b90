/*
 * A builder for LensEventMessage2, seeded with that message's default instance.
 */
package app.lens2;

public final class ReplayBuilder extends MessageBuilder3<LensEventMessage2, ReplayBuilder> {
   public ReplayBuilder() {
      super(LensEventMessage2.getDefaultInstance());
   }
}
