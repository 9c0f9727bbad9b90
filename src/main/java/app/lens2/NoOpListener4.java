package app.lens2;

import io.grpc.Status;

public final class NoOpListener4 extends LoadBalancerBase {
   @Override
   public void handleResolvedAddresses(ResolvedAddresses addresses) {
   }

   @Override
   public void handleNameResolutionError(Status error) {
   }

   @Override
   public void shutdown() {
   }
}
