/*
 * Finds Throwable's public addSuppressed(Throwable) method by reflection once, while the class
 * loads, and stores it in a static field that stays null if no such method is found.
 */
package app.lens2;

import kotlin.jvm.internal.Intrinsics;

import java.lang.reflect.Method;

public abstract class SuppressedMethods {
    public static final Method addSuppressedMethod;

    static {
        // getMethods returns public methods, including inherited ones, so only a public
        // addSuppressed can match.
        Method[] methods = Throwable.class.getMethods();

        Intrinsics.checkNotNullExpressionValue(methods, "throwableMethods");

        // Throwable.addSuppressed(Throwable), or null when the runtime lacks it.
        Method found = null;
        for (Method method : methods) {
            Intrinsics.checkNotNullExpressionValue(method, "");
            if (Intrinsics.areEqual(method.getName(), "addSuppressed")) {
                Class<?>[] parameterTypes = method.getParameterTypes();
                Intrinsics.checkNotNullExpressionValue(parameterTypes, "it.parameterTypes");
                // A method counts only if it takes exactly one parameter of type Throwable.
                // Overloads with any other parameter list compare against null and are skipped.
                Object onlyParameter = parameterTypes.length == 1 ? parameterTypes[0] : null;
                if (Intrinsics.areEqual(onlyParameter, Throwable.class)) {
                    found = method;
                    break;
                }
            }
        }
        addSuppressedMethod = found;

        for (Method method : methods) {
            Intrinsics.checkNotNullExpressionValue(method, "");
            if (Intrinsics.areEqual(method.getName(), "getSuppressed")) {
                break;
            }
        }
    }
}
