package app.lens2;

import kotlin.jvm.internal.Intrinsics;


public final class MessageException extends ChannelStub {
   public MessageException(Throwable cause, String message) {
      super(cause, message);
      Intrinsics.checkNotNullParameter(message, "message");
   }
}
