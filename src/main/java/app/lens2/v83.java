package app.lens2;

import java.util.Map;

public abstract class v83 {
    @Deprecated
    public static final ss<Map<String, ?>> a = new ss<>("io.grpc.LoadBalancer.loadBalancingConfig", 0);
    public static final ss<Map<String, ?>> b = new ss<>("health-checking-config", 0);

    public abstract void a();

    public abstract void b(bd2 addresses);

    public abstract void c(zl2 error);
}
