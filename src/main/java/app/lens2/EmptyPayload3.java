/*
 * Load-balancer picker that answers every subchannel pick with PickResult.DEFAULT and prints only
 * its simple class name; it passes 4 to its superclass.
 */
package app.lens2;

public final class EmptyPayload3 extends GrpcMethodHolder {
    @Override
    public PickResult pick(io.grpc.LoadBalancer.PickSubchannelArgs args) {
        return PickResult.DEFAULT;
    }

    @Override
    public String toString() {
        return com.google.common.base.MoreObjects.toStringHelper(EmptyPayload3.class.getSimpleName()).toString();
    }

    public EmptyPayload3() {
        super(4);
    }
}
