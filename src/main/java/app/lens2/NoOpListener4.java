/*
 * LoadBalancer that ignores resolved addresses and name-resolution errors, and does nothing on
 * shutdown.
 */
package app.lens2;

import io.grpc.LoadBalancer;
import io.grpc.Status;

public final class NoOpListener4 extends LoadBalancer {
   @Override
   public void handleResolvedAddresses(LoadBalancer.ResolvedAddresses addresses) {
   }

   @Override
   public void handleNameResolutionError(Status error) {
   }

   @Override
   public void shutdown() {
   }
}
