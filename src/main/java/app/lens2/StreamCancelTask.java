/*
 * Deferred task that cancels one stream of a connection. It skips bytes from the stream's buffer,
 * writes a CANCEL reset for the stream id, and drops that id from the pending push requests.
 */
package app.lens2;

import java.io.IOException;
import java.util.Objects;

public class StreamCancelTask extends DeferredTask {
   public final Connection owner;
   public final int streamId;
   public final Buffer stream;
   public final int errorCode;

   public StreamCancelTask(Connection connection, String name, Object[] args, int streamId, Buffer stream, int errorCode, boolean ignored) {
      super(name, args);
      this.owner = connection;
      this.streamId = streamId;
      this.stream = stream;
      this.errorCode = errorCode;
   }

   @Override
   public void execute() {
      try {
         DefaultProvider2 pushObserver = this.owner.pushObserver;
         Buffer stream = this.stream;
         int errorCode = this.errorCode;
         Objects.requireNonNull((Placeholder7)pushObserver);
         // The number of bytes skipped is the errorCode value given at construction.
         stream.skip(errorCode);
         this.owner.frameWriter.rstStream(this.streamId, okhttp3.internal.http2.ErrorCode.CANCEL);
         // The removal holds the connection's own monitor while it changes currentPushRequests.
         synchronized(this.owner) {
            this.owner.currentPushRequests.remove(this.streamId);
         }
      } catch (IOException e) {
         // a failed reset of the cancelled stream is ignored
      }
   }
}
