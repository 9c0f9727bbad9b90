package app.lens2;

import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;
import java.security.Provider;
import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

import javax.net.ssl.SSLParameters;
import javax.net.ssl.SSLSocket;

/**
 * Protocols are set and read through Method handles given at construction. The first handle is
 * invoked on SSLParameters and the second on SSLSocket.
 */
public class AlpnSocketPlatform extends SocketPlatform {
    public final Method getSelectedProtocolMethod;

    public final Method setProtocolsMethod;

    public AlpnSocketPlatform(final Provider provider, final Method method, final Method method2) {
        super(provider);
        this.setProtocolsMethod = method;
        this.getSelectedProtocolMethod = method2;
    }

    @Override
    public com.belrorix.camerakit.internal.z0_2 getAdapterType() {
        return com.belrorix.camerakit.internal.z0_2.ALPN_AND_NPN;
    }

    @Override
    public void configureProtocols(final SSLSocket sslSocket, final String s,
                                   final List<com.belrorix.camerakit.internal.q1_2> list) {
        final SSLParameters sslParameters = sslSocket.getSSLParameters();
        final ArrayList list2 = new ArrayList<String>(list.size());
        final Iterator<com.belrorix.camerakit.internal.q1_2> iterator = list.iterator();
        while (iterator.hasNext()) {
            final com.belrorix.camerakit.internal.q1_2 protocol = iterator.next();
            // HTTP_1_0 is never advertised. Every other protocol contributes its u string in list
            // order.
            if (protocol != com.belrorix.camerakit.internal.q1_2.HTTP_1_0) {
                list2.add(protocol.u);
            }
        }
        try {
            this.setProtocolsMethod.invoke(sslParameters, new Object[]{(String[]) list2.toArray(new String[list2.size()])});
            // getSSLParameters returns a copy, so the changed parameters must be written back or
            // they have no effect.
            sslSocket.setSSLParameters(sslParameters);
        } catch (IllegalAccessException ex) {
            // Reflective failures are rethrown unchecked.
            throw new RuntimeException(ex);
        } catch (InvocationTargetException ex2) {
            throw new RuntimeException(ex2);
        }
    }

    @Override
    public String getSelectedProtocol(final SSLSocket sslSocket) {
        try {
            return (String) this.getSelectedProtocolMethod.invoke(sslSocket, new Object[0]);
        } catch (IllegalAccessException ex) {
            throw new RuntimeException(ex);
        } catch (InvocationTargetException ex2) {
            throw new RuntimeException(ex2);
        }
    }
}
