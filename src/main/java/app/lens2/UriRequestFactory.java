/*
 * Abstract factory whose subclasses build a StateMachine from a URI and gRPC NameResolver.Args,
 * and also supply a default params prefix.
 */
package app.lens2;

import java.net.URI;

import app.lens2.StateMachine;
import io.grpc.NameResolver;
import app.lens2.Tagged7;

public abstract class UriRequestFactory {
    public abstract String getParamsDefaultPrefix();

    static {
        new Tagged7<>("params-default-port", 0);
    }

    public abstract StateMachine createRequest(URI uri, NameResolver.Args requestOptions);
}
