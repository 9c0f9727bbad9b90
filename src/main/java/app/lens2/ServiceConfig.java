package app.lens2;

import io.grpc.Status;

// Missing from the first commit; ServiceConfigParser.parse needs it: a parsed service config, or
// the error status that parsing gave (gRPC's NameResolver.ConfigOrError): exactly one of the two
// is set.
public final class ServiceConfig {
    public final Object config;
    public final Status status;

    public ServiceConfig(Object config) {
        this.config = config;
        this.status = null;
    }

    public ServiceConfig(Status status) {
        this.config = null;
        this.status = status;
    }
}
