/*
 * Wraps a Supplier of RpcChannel under get's name and signature; getValue2 calls get on the bound
 * receiver each time.
 */
package app.lens2;

public final class SupplierFunction extends TypedBinding implements ValueSupplier4 {
    public SupplierFunction(Supplier<RpcChannel> supplier) {
        super(0, supplier, Supplier.class, "get",
                "get()Ljava/lang/Object;", 0);
    }

    @Override
    public final Object getValue2() {
        return ((Supplier) this.receiver).get();
    }
}
