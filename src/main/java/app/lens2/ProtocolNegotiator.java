/*
 * Dynamic-proxy handler that acts out a protocol negotiation by method name and return type. It
 * records the results in selectedProtocol and unsupported, and callers read those fields after the
 * proxy's methods run. supportedProtocols is the local list, and methods it doesn't recognise fall
 * through to a reflective call on the handler itself.
 */
package app.lens2;

import java.lang.reflect.InvocationHandler;
import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;
import java.util.List;

public class ProtocolNegotiator implements InvocationHandler {
    public final List<String> supportedProtocols;
    public String selectedProtocol;
    public boolean unsupported;

    public ProtocolNegotiator(List<String> supportedProtocols) {
        this.supportedProtocols = supportedProtocols;
    }

    @Override
    public Object invoke(Object proxy, Method method, Object[] parameters) throws IllegalAccessException, InvocationTargetException {
        String methodName = method.getName();
        Class<?> returnType = method.getReturnType();
        if (parameters == null) {
            // Null arguments become an empty array so the length checks below work for no-argument
            // methods.
            parameters = ArrayUtils.EMPTY_STRINGS;
        }
        if (methodName.equals("supports") && Boolean.TYPE == returnType) {
            return true;
        }
        if (methodName.equals("unsupported") && Void.TYPE == returnType) {
            this.unsupported = true;
            return null;
        } else if (methodName.equals("protocols") && parameters.length == 0) {
            return this.supportedProtocols;
        } else {
            if ((methodName.equals("selectProtocol") || methodName.equals("select")) && String.class == returnType && parameters.length == 1 && (parameters[0] instanceof List<?>)) {
                List<?> protocols = (List<?>) parameters[0];
                int size = protocols.size();
                int i = 0;
                // The offered list's order wins: supported [h2, http/1.1] with offered [spdy,
                // http/1.1] yields http/1.1.
                while (i < size) {
                    if (this.supportedProtocols.contains(protocols.get(i))) {
                        String protocol = (String) protocols.get(i);
                        this.selectedProtocol = protocol;
                        return protocol;
                    }
                    i++;
                }
                // With no overlap it falls back to the first supported protocol. An empty
                // supportedProtocols list throws IndexOutOfBoundsException here.
                this.selectedProtocol = this.supportedProtocols.get(0);
                return this.selectedProtocol;
            } else if ((methodName.equals("protocolSelected") || methodName.equals("selected")) && parameters.length == 1) {
                this.selectedProtocol = (String) parameters[0];
                return null;
            } else {
                // This works only for methods this class declares or inherits, such as toString;
                // others make Method.invoke throw IllegalArgumentException.
                return method.invoke(this, parameters);
            }
        }
    }
}
