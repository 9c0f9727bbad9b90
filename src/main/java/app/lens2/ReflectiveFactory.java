package app.lens2;

import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;

import factory.BaseFactory;

public final class ReflectiveFactory extends BaseFactory {
    public final Method factoryMethod;
    public final int argument;

    public ReflectiveFactory(Method method, int i) {
        super(14);
        this.factoryMethod = method;
        this.argument = i;
    }

    @Override // factory.BaseFactory
    public <T> T createInstance(Class<T> rawType) throws IllegalAccessException, InvocationTargetException {
        BaseFactory.validateClass(rawType);
        return (T) this.factoryMethod.invoke(null, rawType, Integer.valueOf(this.argument));
    }
}
