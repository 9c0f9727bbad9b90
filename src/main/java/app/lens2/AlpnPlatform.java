/*
 * Configures TLS protocol negotiation on an SSLSocket for the gRPC OkHttp transport, using one of
 * two reflective paths chosen by the constructor. Mode 0 calls ReflectiveInvoker wrappers on the
 * socket itself. Mode 1 calls static Methods and passes them a dynamic proxy backed by
 * ProtocolNegotiator. Both modes share the five Object fields but store different types in them,
 * so every method switches on mode before casting. In mode 1, configureTlsExtensions must run
 * before getSelectedProtocol, because the proxy it registers is what getSelectedProtocol reads
 * back.
 */
package app.lens2;

import io.grpc.okhttp.internal.Platform;
import io.grpc.okhttp.internal.Protocol;

import java.io.EOFException;
import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;
import java.lang.reflect.Proxy;
import java.security.Provider;
import java.util.ArrayList;
import java.util.List;
import java.util.Objects;
import java.util.logging.Level;

import javax.net.ssl.SSLSocket;

public class AlpnPlatform extends Platform {
    /**
     * 0 when built with the invoker constructor, 1 when built with the Method constructor; only
     * these two constructors set it.
     */
    public final int mode;
    public final Object alpnSetter;
    public final Object alpnGetter;
    public final Object alpnRemover;
    public final Object alpnHelper;
    public final Object protocolClass;

    /**
     * Mode 0: protocolClass holds the TLS extension type rather than a class, and
     * getTlsExtensionType returns it unchanged.
     */
    public AlpnPlatform(ReflectiveInvoker alpnSetter, ReflectiveInvoker alpnGetter, ReflectiveInvoker alpnRemover, ReflectiveInvoker alpnHelper, Provider provider, Platform.TlsExtensionType tlsExtensionMode) {
        super(provider);
        this.mode = 0;
        this.alpnSetter = alpnSetter;
        this.alpnGetter = alpnGetter;
        this.alpnRemover = alpnRemover;
        this.alpnHelper = alpnHelper;
        this.protocolClass = tlsExtensionMode;
    }

    /**
     * Mode 1: alpnHelper and protocolClass hold the two interfaces that the proxy built in
     * configureTlsExtensions implements.
     */
    public AlpnPlatform(Method putMethod, Method getMethod, Method removeMethod, Class clientProviderClass, Class serverProviderClass, Provider provider) {
        super(provider);
        this.mode = 1;
        this.alpnSetter = putMethod;
        this.alpnGetter = getMethod;
        this.alpnRemover = removeMethod;
        this.alpnHelper = clientProviderClass;
        this.protocolClass = serverProviderClass;
    }

    @Override
    public Platform.TlsExtensionType getTlsExtensionType() {
        switch (this.mode) {
            case 0:
                return (Platform.TlsExtensionType) this.protocolClass;
            default:
                // Mode 1 reports both ALPN and NPN whatever it was built with.
                return Platform.TlsExtensionType.ALPN_AND_NPN;
        }
    }

    @Override
    public void afterHandshake(SSLSocket socket) {
        switch (this.mode) {
            case 1:
                try {
                    ((Method) this.alpnRemover).invoke(null, socket);
                    return;
                } catch (IllegalAccessException unused) {
                    throw new AssertionError();
                } catch (InvocationTargetException e) {
                    Platform.logger.log(Level.FINE, "Failed to remove SSLSocket from Jetty ALPN", e);
                    return;
                }
            // Mode 0 keeps no state per socket, so there is nothing to undo.
            default:
                return;
        }
    }

    @Override
    public void configureTlsExtensions(SSLSocket socket, String hostname, List list) {
        switch (this.mode) {
            case 0:
                // Both hostname-dependent calls are skipped when the hostname is null.
                if (hostname != null) {
                    ((ReflectiveInvoker) this.alpnSetter).invokeIfPresent(socket, Boolean.TRUE);
                    ((ReflectiveInvoker) this.alpnGetter).invokeIfPresent(socket, hostname);
                }
                ReflectiveInvoker invoker = (ReflectiveInvoker) this.alpnHelper;
                Objects.requireNonNull(invoker);
                // If this socket class lacks the method, no protocol list is set and the call
                // returns quietly.
                if (invoker.findMethod(socket.getClass()) != null) {
                    ((ReflectiveInvoker) this.alpnHelper).invokeUnwrapped(socket, new Object[]{Platform.concatLengthPrefixed(list)});
                    return;
                }
                return;
            default:
                ArrayList<String> protocolNames = new ArrayList<>(list.size());
                int size = list.size();
                for (int index = 0; index < size; index++) {
                    Protocol protocol = (Protocol) list.get(index);
                    // HTTP/1.0 is left out of the offered names; for example, [HTTP_1_0, HTTP_2]
                    // becomes just the string form of HTTP_2.
                    if (protocol != Protocol.HTTP_1_0) {
                        protocolNames.add(protocol.toString());
                    }
                }
                try {
                    ((Method) this.alpnSetter).invoke(null, socket, Proxy.newProxyInstance(Platform.class.getClassLoader(), new Class[]{(Class) this.alpnHelper, (Class) this.protocolClass}, new ProtocolNegotiator(protocolNames)));
                    return;
                } catch (InvocationTargetException e) {
                    // Reflection failures here become AssertionError rather than a log entry, so
                    // the connection setup fails.
                    throw new AssertionError(e);
                } catch (IllegalAccessException e2) {
                    throw new AssertionError(e2);
                }
        }
    }

    @Override
    public String getSelectedProtocol(SSLSocket socket) {
        String selected = null;
        boolean available = true;
        switch (this.mode) {
            case 0:
                ReflectiveInvoker invoker = (ReflectiveInvoker) this.alpnRemover;
                Objects.requireNonNull(invoker);
                // A socket class without the method yields null instead of an exception.
                if (invoker.findMethod(socket.getClass()) == null) {
                    available = false;
                }
                if (available) {
                    byte[] bytes = (byte[]) ((ReflectiveInvoker) this.alpnRemover).invokeUnwrapped(socket, new Object[0]);
                    if (bytes != null) {
                        // The returned bytes are decoded as UTF-8; a null array means no protocol
                        // was negotiated.
                        return new String(bytes, ArrayUtils.UTF_8);
                    }
                    return null;
                }
                return null;
            default:
                try {
                    // The get method returns the proxy stored for this socket, whose handler is
                    // the ProtocolNegotiator from configureTlsExtensions; any other handler type
                    // makes this cast throw ClassCastException.
                    ProtocolNegotiator handler = (ProtocolNegotiator) Proxy.getInvocationHandler(((Method) this.alpnGetter).invoke(null, socket));
                    boolean unsupported = handler.unsupported;
                    // There are three outcomes: unsupported returns null; no selection returns
                    // null and logs at INFO; otherwise the selected name is returned.
                    if (!unsupported && handler.selectedProtocol == null) {
                        Platform.logger.log(Level.INFO, "ALPN callback dropped: SPDY and HTTP/2 are disabled. Is alpn-boot on the boot class path?");
                    } else if (!unsupported) {
                        selected = handler.selectedProtocol;
                    }
                    return selected;
                } catch (InvocationTargetException unused) {
                    throw new AssertionError();
                } catch (IllegalAccessException unused2) {
                    throw new AssertionError();
                }
        }
    }
}
