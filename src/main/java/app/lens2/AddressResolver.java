package app.lens2;

import java.net.SocketAddress;
import java.net.UnknownHostException;

public interface AddressResolver {
   ResolvedAddress resolve(SocketAddress address) throws UnknownHostException;
}
