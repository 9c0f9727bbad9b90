package app.lens2;

public class DelegatingWrapper implements io.grpc.internal.ClientTransport.PingCallback {

   public final ForwardingDelegate delegate;

   public DelegatingWrapper(ForwardingDelegate delegate) {
      this.delegate = delegate;
   }

   // The ping callback of the keep-alive ping (KeepAliveTask): a reply needs nothing; a failed
   // ping shuts the transport down at once, as KeepAliveTask does on a ping timeout.
   @Override
   public void onSuccess(long roundTripTimeNanos) {
   }

   @Override
   public void onFailure(Throwable cause) {
      this.delegate.delegate.addObserver(io.grpc.Status.UNAVAILABLE.withDescription("Keepalive failed. The connection is likely gone"));
   }
}
