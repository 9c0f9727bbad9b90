/*
 * Allocator that creates instances by reflectively calling a stored method on a stored target and
 * passing it the requested class.
 */
package app.lens2;

import allocation.ObjectAllocator;

import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;

public final class ReflectiveCaller extends ObjectAllocator {
    public final Method method;
    public final Object target;

    public ReflectiveCaller(Method method, Object obj) {
        super(14);
        this.method = method;
        this.target = obj;
    }

    @Override
    public <T> T newInstance(Class<T> cls) throws IllegalAccessException, InvocationTargetException {
        ObjectAllocator.validateClass(cls);
        // The unchecked cast means a wrong return type fails only where the caller uses the
        // result.
        return (T) this.method.invoke(this.target, cls);
    }
}
