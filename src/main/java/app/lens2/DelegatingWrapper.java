package app.lens2;

public class DelegatingWrapper implements Wrapper {

   public final ForwardingDelegate delegate;

   public DelegatingWrapper(ForwardingDelegate delegate) {
      this.delegate = delegate;
   }
}
