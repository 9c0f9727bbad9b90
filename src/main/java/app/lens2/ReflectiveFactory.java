/*
 * Allocator that creates instances by calling a stored static method with the requested class and
 * a stored int, after the base class validates the class; the result is cast unchecked to the
 * requested type.
 */
package app.lens2;

import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;

import allocation.ObjectAllocator;

public final class ReflectiveFactory extends ObjectAllocator {
    public final Method factoryMethod;
    public final int argument;

    public ReflectiveFactory(Method method, int i) {
        super(14);
        this.factoryMethod = method;
        this.argument = i;
    }

    @Override // factory.BaseFactory
    public <T> T newInstance(Class<T> rawType) throws IllegalAccessException, InvocationTargetException {
        ObjectAllocator.validateClass(rawType);
        return (T) this.factoryMethod.invoke(null, rawType, Integer.valueOf(this.argument));
    }
}
