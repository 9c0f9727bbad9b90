/*
 * Wraps another UriRequestFactory: the parameter prefix comes straight from the delegate, and each
 * request it creates is wrapped in a NamedDelegate with this factory.
 */
package app.lens2;

import io.grpc.NameResolver;
import java.net.URI;

public final class ProxyConnectionFactory extends UriRequestFactory {
    public final UriRequestFactory delegate;
    public final String proxyHost;

    public ProxyConnectionFactory(UriRequestFactory delegate, String proxyHost) {
        this.delegate = delegate;
        this.proxyHost = proxyHost;
    }

    @Override
    public String getParamsDefaultPrefix() {
        return delegate.getParamsDefaultPrefix();
    }

    @Override
    public StateMachine createRequest(URI uri, NameResolver.Args value) {
        final StateMachine request = delegate.createRequest(uri, value);
        // A null from the delegate passes through unwrapped.
        if (request == null) {
            return null;
        }
        return new NamedDelegate(this, request);
    }
}
