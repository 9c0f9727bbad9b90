package app.lens2;

import app.reflect.CallerBase;

import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;

public final class ReflectiveCaller extends CallerBase {
    public final Method method;
    public final Object target;

    public ReflectiveCaller(Method method, Object obj) {
        super(14);
        this.method = method;
        this.target = obj;
    }

    @Override
    public <T> T resolve(Class<T> cls) throws IllegalAccessException, InvocationTargetException {
        CallerBase.q(cls);
        return (T) this.method.invoke(this.target, cls);
    }
}
