/*
 * Abstract base that exposes two Tagged7 keys for map-valued settings and three abstract hooks:
 * one with no arguments, one taking resolved addresses and one taking a gRPC Status.
 */
package app.lens2;

import java.util.Map;

public abstract class v83 {
    @Deprecated
    public static final Tagged7<Map<String, ?>> a = new Tagged7<>("io.grpc.LoadBalancer.loadBalancingConfig", 0);
    public static final Tagged7<Map<String, ?>> b = new Tagged7<>("health-checking-config", 0);

    public abstract void a();

    public abstract void b(ResolvedAddresses addresses);

    public abstract void c(io.grpc.Status error);
}
