package app.lens2;

import java.lang.reflect.Method;

public abstract class SuppressedMethods {
    public static final Method addSuppressedMethod;

    static {
        Method[] methods = Throwable.class.getMethods();

        Intrinsics.h(methods, "throwableMethods");

        // Throwable.addSuppressed(Throwable), or null when the runtime lacks it.
        Method found = null;
        for (Method method : methods) {
            Intrinsics.h(method, "");
            if (Intrinsics.g(method.getName(), "addSuppressed")) {
                Class<?>[] parameterTypes = method.getParameterTypes();
                Intrinsics.h(parameterTypes, "it.parameterTypes");
                Object onlyParameter = parameterTypes.length == 1 ? parameterTypes[0] : null;
                if (Intrinsics.g(onlyParameter, Throwable.class)) {
                    found = method;
                    break;
                }
            }
        }
        addSuppressedMethod = found;

        for (Method method : methods) {
            Intrinsics.h(method, "");
            if (Intrinsics.g(method.getName(), "getSuppressed")) {
                break;
            }
        }
    }
}
