/*
 * Platform that sets and reads TLS ALPN protocols through two reflected methods passed to its
 * constructor. configureTlsExtensions turns the protocol list into names and pushes them into the
 * socket's SSLParameters. getSelectedProtocol reads back the negotiated protocol. Both turn
 * reflection failures into AssertionError.
 */
package app.lens2;

import okhttp3.Protocol;
import okhttp3.internal.platform.Platform;

import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;
import java.util.ArrayList;
import java.util.List;

import javax.net.ssl.SSLParameters;
import javax.net.ssl.SSLSocket;

public final class ReflectiveSslPlatform extends Platform {
   public final Method getAlpnSelectedProtocol;
   public final Method setAlpnProtocols;

    public ReflectiveSslPlatform(Method setAlpnProtocols, Method getAlpnSelectedProtocol) {
        this.setAlpnProtocols = setAlpnProtocols;
        this.getAlpnSelectedProtocol = getAlpnSelectedProtocol;
    }

    @Override
    public void configureTlsExtensions(SSLSocket socket, String hostname, List<Protocol> protocols) {
        try {
            SSLParameters parameters = socket.getSSLParameters();
            List<String> names = Platform.Companion.alpnProtocolNames(protocols);
            Method setter = this.setAlpnProtocols;
            // The String[] is wrapped in a one-element Object[] so invoke passes it as a single
            // argument rather than spreading it as varargs.
            Object[] args = new Object[1];
            // The name list is cast to ArrayList, so a list of any other class throws
            // ClassCastException here.
            ArrayList<String> nameList = (ArrayList<String>) names;
            String[] nameArray = new String[nameList.size()];
            args[0] = nameList.toArray(nameArray);
            setter.invoke(parameters, args);
            // SSLSocket.getSSLParameters returns a copy, so the change takes effect only when it
            // is set back.
            socket.setSSLParameters(parameters);
        } catch (IllegalAccessException | InvocationTargetException e) {
            throw new AssertionError("unable to set ssl parameters", e);
        }
    }

   @Override
   public String getSelectedProtocol(SSLSocket socket) {
      try {
         String protocol = (String)this.getAlpnSelectedProtocol.invoke(socket);
         // A null or empty result means no protocol was negotiated; "h2" is returned as is, while
         // "" gives null.
         return protocol != null && !protocol.equals("") ? protocol : null;
      } catch (IllegalAccessException | InvocationTargetException e) {
         throw new AssertionError("unable to get selected protocols", e);
      }
   }
}
