/*
 * A dynamic-proxy handler that routes each call. Object methods run on the handler itself, and
 * default interface methods go through ExecutorFactory against ServiceApi. Every other method is
 * loaded from the registry, wrapped with its arguments in a MethodCall and passed to that method's
 * adapter, whose result the proxy returns.
 */
package app.lens2;

import java.lang.reflect.InvocationHandler;
import java.lang.reflect.Method;

import service.ServiceApi;

public class ServiceInvocationHandler implements InvocationHandler {
    public final ServiceRegistry registry;
    public final ExecutorFactory factory;

    public ServiceInvocationHandler(ServiceRegistry registry, Class cls) {
        this.registry = registry;
        this.factory = ExecutorFactory.INSTANCE;
    }

    @Override
    public Object invoke(Object proxy, Method method, Object[] args) throws Throwable {
        if (method.getDeclaringClass() == Object.class) {
            // Keeps equals, hashCode and toString from going through the registry.
            return method.invoke(this, args);
        }
        if (this.factory.isDefaultMethod(method)) {
            return this.factory.invokeDefaultMethod(method, ServiceApi.class, proxy, args);
        }
        MethodHandler info = registry.loadMethod(method);
        MethodCall invocation = new MethodCall<>(info, args);
        return info.adapter.adapt(invocation);
    }
}
