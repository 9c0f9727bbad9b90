/*
 * Wraps a Supplier's get method; getValue2 calls get on the stored receiver and returns the
 * result.
 */
package app.lens2;

public final class GetterAdapter extends TypedBinding implements ValueSupplier4 {
  public GetterAdapter(Supplier<RpcChannel> getController) {
    super(0, getController,
        Supplier.class, "get",
        "get()Ljava/lang/Object;",0);
  }

  @Override
  public final Object getValue2() {
    return ((Supplier) this.receiver).get();
  }
}
