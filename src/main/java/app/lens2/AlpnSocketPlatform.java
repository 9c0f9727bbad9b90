/*
 * Adapts TLS socket setup for a platform whose protocol-negotiation calls are reached by
 * reflection. The two Method objects given to the constructor set the offered protocols on
 * SSLParameters and read the protocol picked for a socket. Reflection failures come out as
 * unchecked RuntimeExceptions that wrap the cause.
 */
package app.lens2;

import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;
import java.security.Provider;
import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

import javax.net.ssl.SSLParameters;
import javax.net.ssl.SSLSocket;

public class AlpnSocketPlatform extends io.grpc.okhttp.internal.Platform {
    public final Method getSelectedProtocolMethod;

    public final Method setProtocolsMethod;

    public AlpnSocketPlatform(final Provider provider, final Method method, final Method method2) {
        super(provider);
        this.setProtocolsMethod = method;
        this.getSelectedProtocolMethod = method2;
    }

    @Override
    public TlsExtensionType getTlsExtensionType() {
        return TlsExtensionType.ALPN_AND_NPN;
    }

    @Override
    public void configureTlsExtensions(final SSLSocket sslSocket, final String s,
                                   final List<io.grpc.okhttp.internal.Protocol> list) {
        final SSLParameters sslParameters = sslSocket.getSSLParameters();
        // Builds the offered list from the toString form of each protocol, skipping HTTP_1_0, so a
        // list of three protocols that contains HTTP_1_0 offers two names.
        final ArrayList list2 = new ArrayList<String>(list.size());
        final Iterator<io.grpc.okhttp.internal.Protocol> iterator = list.iterator();
        while (iterator.hasNext()) {
            final io.grpc.okhttp.internal.Protocol protocol = iterator.next();
            if (protocol != io.grpc.okhttp.internal.Protocol.HTTP_1_0) {
                list2.add(protocol.toString());
            }
        }
        try {
            // The parameters are fetched, changed and written back with setSSLParameters, because
            // changing the fetched copy alone does not reach the socket.
            this.setProtocolsMethod.invoke(sslParameters, new Object[]{(String[]) list2.toArray(new String[list2.size()])});
            sslSocket.setSSLParameters(sslParameters);
        } catch (IllegalAccessException ex) {
            throw new RuntimeException(ex);
        } catch (InvocationTargetException ex2) {
            throw new RuntimeException(ex2);
        }
    }

    @Override
    public String getSelectedProtocol(final SSLSocket sslSocket) {
        try {
            // Invoked with no arguments on the socket itself; the returned value is cast to
            // String.
            return (String) this.getSelectedProtocolMethod.invoke(sslSocket, new Object[0]);
        } catch (IllegalAccessException ex) {
            throw new RuntimeException(ex);
        } catch (InvocationTargetException ex2) {
            throw new RuntimeException(ex2);
        }
    }
}
