/*
 * Attaches a suppressed throwable to a main one through a Method looked up by reflection, and does
 * nothing when that method is null.
 */
package app.lens2;

import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;

public class ThrowableSuppressor2 {
    public void addSuppressed(Throwable main, Throwable suppressed)
            throws IllegalAccessException, InvocationTargetException {
        Method method = SuppressedMethods.addSuppressedMethod;
        if (method != null) {
            // Reflection failures propagate as IllegalAccessException or
            // InvocationTargetException.
            method.invoke(main, suppressed);
        }
    }
}
