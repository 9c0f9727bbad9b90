package app.lens2;

public final class ScopedRequest extends BlockingBuilder<ScopedRequest> {
   public ScopedRequest(RpcChannel channel, ComponentSettings settings) {
      super(channel, settings);
   }
}
