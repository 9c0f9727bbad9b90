/*
 * Holds three shared attribute keys, typed by the value each tags: a local address, an SSL session
 * and a remote address.
 */
package app.lens2;

import java.net.SocketAddress;

import javax.net.ssl.SSLSession;

public abstract class ChannelAttributes {
    public static final Tagged7<SocketAddress> LOCAL_ADDRESS = new Tagged7<>("local-addr", 0);
    public static final Tagged7<SSLSession> SSL_SESSION = new Tagged7<>("ssl-session", 0);
    public static final Tagged7<SocketAddress> REMOTE_ADDRESS = new Tagged7<>("remote-addr", 0);
}
