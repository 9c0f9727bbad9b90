package app.lens2;

import app.reflect.Invoker;

import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;

public final class ReflectiveInvoker2 extends Invoker {
    public final Method method;

    public ReflectiveInvoker2(Method method) {
        super(14);
        this.method = method;
    }

    @Override
    @SuppressWarnings("unchecked")
    public <T> T invokeWith(Class<T> cls) throws IllegalAccessException, InvocationTargetException {
        Invoker.checkClass(cls);
        return (T) this.method.invoke(null, cls, Object.class);
    }
}
