/*
 * Immutable value for one way to reach a server: the OkHttp Address, the proxy and the resolved
 * socket address. Equality and hashing cover all three values, while the string form shows only
 * the socket address.
 */
package app.lens2;

import app.support.DnMessages;
import java.net.InetSocketAddress;
import java.net.Proxy;
import java.util.Objects;
import okhttp3.Address;

public final class Route {
    public final Address address;
    public final Proxy proxy;
    public final InetSocketAddress socketAddress;

    public Route(Address address, Proxy proxy, InetSocketAddress inetSocketAddress) {
        // Address and socket address are required; proxy is not checked here, but usesHttpProxy,
        // equals and hashCode all dereference it, so it must be non-null too.
        Objects.requireNonNull(address, "address == null");
        Objects.requireNonNull(inetSocketAddress, "inetSocketAddress == null");
        this.address = address;
        this.proxy = proxy;
        this.socketAddress = inetSocketAddress;
    }

    public boolean usesHttpProxy() {
        // True only for an HTTPS address (one with an SSL socket factory) reached through an HTTP
        // proxy.
        return this.address.sslSocketFactory() != null && this.proxy.type() == Proxy.Type.HTTP;
    }

    @Override
    public boolean equals(Object obj) {
        if ((obj instanceof Route) && ((Route) obj).address.equals(this.address) && ((Route) obj).proxy.equals(this.proxy) && ((Route) obj).socketAddress.equals(this.socketAddress)) {
            return true;
        }
        return false;
    }

    @Override
    public int hashCode() {
        // Hashes 1, 2 and 3 give ((1+527)*31+2)*31+3 = 507473.
        return ((this.address.hashCode() + 527) * 31 + this.proxy.hashCode()) * 31 + this.socketAddress.hashCode();
    }

    @Override
    public String toString() {
        StringBuilder stringBuilder = DnMessages.newBuilder("Route{");
        stringBuilder.append(this.socketAddress);
        stringBuilder.append("}");
        return stringBuilder.toString();
    }
}
