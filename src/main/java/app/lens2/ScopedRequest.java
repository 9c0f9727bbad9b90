/*
 * Blocking stub builder over an RPC channel and gRPC call options whose entries list is always
 * empty.
 */
package app.lens2;

import io.grpc.CallOptions;

import java.util.Collections;
import java.util.List;

public final class ScopedRequest extends BlockingBuilder<ScopedRequest> {
   public ScopedRequest(RpcChannel channel, CallOptions settings) {
      super(channel, settings);
   }

   /** A stub holds no lenses. */
   @Override
   public List<Lens2> getEntries() {
      // Collections.emptyList is immutable, so callers cannot add entries to it.
      return Collections.emptyList();
   }
}
