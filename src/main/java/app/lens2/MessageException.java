package app.lens2;

import app.lens2.k42;

public final class MessageException extends ChannelStub {
   public MessageException(Throwable cause, String message) {
      super(cause, message);
      k42.j(message, "message");
   }
}
