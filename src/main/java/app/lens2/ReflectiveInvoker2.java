/*
 * ObjectAllocator that creates instances by validating the requested class and then invoking a
 * stored method with that class and Object.class.
 */
package app.lens2;

import allocation.ObjectAllocator;

import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;

public final class ReflectiveInvoker2 extends ObjectAllocator {
    public final Method method;

    public ReflectiveInvoker2(Method method) {
        super(14);
        this.method = method;
    }

    @Override
    @SuppressWarnings("unchecked")
    public <T> T newInstance(Class<T> cls) throws IllegalAccessException, InvocationTargetException {
        ObjectAllocator.validateClass(cls);
        // The null receiver requires a static method; exceptions thrown by the method arrive
        // wrapped in InvocationTargetException.
        return (T) this.method.invoke(null, cls, Object.class);
    }
}
