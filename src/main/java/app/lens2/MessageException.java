/*
 * Failure result carrying a cause and a message. The message is null-checked only after the
 * superclass constructor has already received it.
 */
package app.lens2;

import kotlin.jvm.internal.Intrinsics;


public final class MessageException extends ChannelStub {
   public MessageException(Throwable cause, String message) {
      super(cause, message);
      Intrinsics.checkNotNullParameter(message, "message");
   }

   /** A failure holds no lenses. */
   @Override
   public java.util.List<Lens2> getEntries() {
      return java.util.Collections.emptyList();
   }
}
