package app.lens2;

import app.lens2.xy3;

public abstract class AbstractCall<ReqT, RespT> extends DelegatingLogger<ReqT, RespT> {
    public final xy3 serviceConfig;

    public AbstractCall(xy3 serviceConfig) {
        this.serviceConfig = serviceConfig;
    }
}
