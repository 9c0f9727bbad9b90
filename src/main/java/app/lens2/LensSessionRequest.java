/*
 * Builder for EventBatch that starts from EventBatch's default instance.
 */
package app.lens2;

public final class LensSessionRequest extends MessageBuilder3<EventBatch, LensSessionRequest> {

   public LensSessionRequest() {
      super(EventBatch.getDefaultInstance());
   }
}
