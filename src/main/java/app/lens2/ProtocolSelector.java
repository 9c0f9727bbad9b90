package app.lens2;

import java.lang.reflect.InvocationHandler;
import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;
import java.util.List;

/**
 * Answers protocol negotiation through a proxy by matching each call's method name, return type
 * and argument count. It reports support, returns its own protocol list, picks a protocol and
 * records either the pick or the one the peer reports. Any other call is invoked on this handler
 * by reflection.
 */
public class ProtocolSelector implements InvocationHandler {
    public boolean unsupported;
    public String selectedProtocol;
    public final List<String> protocols;

    /* Answers protocol negotiation callbacks made through a dynamic proxy. */
    @Override
    public Object invoke(Object obj, Method method, Object[] objArr) throws IllegalAccessException, InvocationTargetException {
        String name = method.getName();
        Class<?> returnType = method.getReturnType();
        if (objArr == null) {
            // A null argument array becomes an empty one, so the length checks below work for
            // calls with no arguments.
            objArr = new Object[0];
        }
        if (name.equals("supports") && Boolean.TYPE == returnType) {
            return Boolean.TRUE;
        }
        if (name.equals("unsupported") && Void.TYPE == returnType) {
            this.unsupported = true;
            return null;
        }
        if (name.equals("protocols") && objArr.length == 0) {
            return this.protocols;
        }
        // The first offered protocol that is also in our list wins. For example, ours [h2,
        // http/1.1] against offered [spdy/3, http/1.1] gives http/1.1. If none match, our first
        // entry is returned.
        if ((name.equals("selectProtocol") || name.equals("select")) && String.class == returnType && objArr.length == 1 && (objArr[0] instanceof List)) {
            List list = (List) objArr[0];
            int size = list.size();
            for (int i = 0; i < size; i++) {
                if (this.protocols.contains(list.get(i))) {
                    String str = (String) list.get(i);
                    this.selectedProtocol = str;
                    return str;
                }
            }
            String str2 = this.protocols.get(0);
            this.selectedProtocol = str2;
            return str2;
        }
        if ((name.equals("protocolSelected") || name.equals("selected")) && objArr.length == 1) {
            // Records the protocol the other side chose, which may not be in our list.
            this.selectedProtocol = (String) objArr[0];
            return null;
        }
        return method.invoke(this, objArr);
    }

    public ProtocolSelector(List<String> list) {
        this.protocols = list;
    }
}
