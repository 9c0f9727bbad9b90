/*
 * Turns a socket address into a gRPC ProxiedSocketAddress, or throws UnknownHostException.
 */
package app.lens2;

import java.net.SocketAddress;
import java.net.UnknownHostException;

public interface AddressResolver {
   io.grpc.ProxiedSocketAddress resolve(SocketAddress address) throws UnknownHostException;
}
