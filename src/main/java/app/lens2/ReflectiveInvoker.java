/*
 * Looks up a method by name and parameter types on each target's runtime class at call time and
 * invokes it, optionally requiring its return type to be assignable to returnType. The kinds
 * differ only in lookup: kind 0 uses Class.getMethod directly and keeps only public results, while
 * any other kind goes through findPublicMethod, which climbs past non-public classes to a public
 * superclass. invoke treats a missing method as an error, invokeIfPresent returns null instead,
 * and invokeUnwrapped calls invoke, rethrowing the called method's RuntimeException as is and
 * wrapping any other throwable from it in an AssertionError.
 */
package app.lens2;

import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;

public class ReflectiveInvoker<T> {
    public final int kind;
    public final Class<?> returnType;
    public final String methodName;
    public final Class[] parameterTypes;

    /**
     * Both branches store the same three values; only kind changes how the other methods behave.
     */
    public ReflectiveInvoker(Class returnType, String methodName, Class[] parameterTypes, int kind) {
        this.kind = kind;
        if (kind != 1) {
            this.returnType = returnType;
            this.methodName = methodName;
            this.parameterTypes = parameterTypes;
        } else {
            this.returnType = returnType;
            this.methodName = methodName;
            this.parameterTypes = parameterTypes;
        }
    }

    /**
     * Returns null when methodName is null, no matching method exists, it is not public, or its
     * return type is not assignable to a non-null returnType; a null returnType accepts any return
     * type.
     */
    public final Method findMethod(Class cls) {
        switch (this.kind) {
            case 0:
                if (this.methodName != null) {
                    Method method;
                    try {
                        method = cls.getMethod(this.methodName, this.parameterTypes);
                        // Bit 1 of the modifiers is Modifier.PUBLIC, so a non-public result is
                        // dropped.
                        if ((method.getModifiers() & 1) == 0) {
                            method = null;
                        }
                    } catch (NoSuchMethodException e) {
                        method = null;
                    }
                    if (method != null) {
                        Class<?> expectedType = this.returnType;
                        return (expectedType == null || expectedType.isAssignableFrom(method.getReturnType())) ? method : null;
                    }
                    return method;
                }
                return null;
            default:
                String name = this.methodName;
                if (name != null) {
                    Method publicMethod = findPublicMethod(cls, name, this.parameterTypes);
                    if (publicMethod != null) {
                        Class<?> expectedType = this.returnType;
                        return (expectedType == null || expectedType.isAssignableFrom(publicMethod.getReturnType())) ? publicMethod : null;
                    }
                }
                return null;
        }
    }

    /**
     * The cast to the type parameter is erased at run time, so any Throwable, checked or not, is
     * thrown without being declared; the declared return type lets callers write throw
     * rethrowUnchecked(...).
     */
    private static <T extends Throwable> RuntimeException rethrowUnchecked(Throwable thrown) throws T {
        throw (T) thrown;
    }

    /**
     * Throws AssertionError when no method is found or it cannot be accessed; an exception from
     * the called method arrives as InvocationTargetException and, like the AssertionErrors, leaves
     * through the outer catch unchanged. A null obj fails at getClass.
     */
    public Object invoke(Object obj, Object... args) {
        try {
            switch (this.kind) {
                case 0: {
                    Method method = findMethod(obj.getClass());
                    if (method != null) {
                        try {
                            return method.invoke(obj, args);
                        } catch (IllegalAccessException e) {
                            AssertionError assertionError = new AssertionError("Unexpectedly could not call: " + method);
                            assertionError.initCause(e);
                            throw assertionError;
                        }
                    }
                    throw new AssertionError("Method " + this.methodName + " not supported for object " + obj);
                }
                default: {
                    Method method = findMethod(obj.getClass());
                    if (method != null) {
                        try {
                            return method.invoke(obj, args);
                        } catch (IllegalAccessException e) {
                            AssertionError assertionError = new AssertionError("Unexpectedly could not call: " + method);
                            assertionError.initCause(e);
                            throw assertionError;
                        }
                    }
                    throw new AssertionError("Method " + this.methodName + " not supported for object " + obj);
                }
            }
        } catch (Throwable thrown) {
            // passes InvocationTargetException on without declaring it
            throw rethrowUnchecked(thrown);
        }
    }

    /**
     * Unlike invoke, an absent or inaccessible method yields null; a RuntimeException from the
     * called method is rethrown as is and any other throwable is wrapped in an AssertionError.
     */
    public Object invokeIfPresent(Object obj, Object... args) {
        switch (this.kind) {
            case 0:
                try {
                    Method method = findMethod(obj.getClass());
                    if (method != null) {
                        try {
                            return method.invoke(obj, args);
                        } catch (IllegalAccessException e) {
                        }
                    }
                } catch (InvocationTargetException e) {
                    Throwable targetException = e.getTargetException();
                    if (targetException instanceof RuntimeException) {
                        throw ((RuntimeException) targetException);
                    }
                    AssertionError assertionError = new AssertionError("Unexpected exception");
                    assertionError.initCause(targetException);
                    throw assertionError;
                }
                return null;
            default:
                try {
                    Method method = findMethod(obj.getClass());
                    if (method != null) {
                        try {
                            return method.invoke(obj, args);
                        } catch (IllegalAccessException e) {
                        }
                    }
                } catch (InvocationTargetException e) {
                    Throwable targetException = e.getTargetException();
                    if (targetException instanceof RuntimeException) {
                        throw ((RuntimeException) targetException);
                    }
                    AssertionError assertionError = new AssertionError("Unexpected exception");
                    assertionError.initCause(targetException);
                    throw assertionError;
                }
                return null;
        }
    }

    /**
     * Delegates to invoke and unwraps the InvocationTargetException it lets through, so callers
     * see the called method's RuntimeException directly; a missing method still throws invoke's
     * AssertionError.
     */
    public Object invokeUnwrapped(Object obj, Object... args) {
        switch (this.kind) {
            case 0:
                try {
                    // invoke() rethrows InvocationTargetException unchecked; this lets the catch below compile
                    if (false) {
                        throw (InvocationTargetException) null;
                    }
                    return invoke(obj, args);
                } catch (InvocationTargetException e) {
                    Throwable targetException = e.getTargetException();
                    if (targetException instanceof RuntimeException) {
                        throw ((RuntimeException) targetException);
                    }
                    AssertionError assertionError = new AssertionError("Unexpected exception");
                    assertionError.initCause(targetException);
                    throw assertionError;
                }
            default:
                try {
                    if (false) {
                        throw (InvocationTargetException) null;
                    }
                    return invoke(obj, args);
                } catch (InvocationTargetException e) {
                    Throwable targetException = e.getTargetException();
                    if (targetException instanceof RuntimeException) {
                        throw ((RuntimeException) targetException);
                    }
                    AssertionError assertionError = new AssertionError("Unexpected exception");
                    assertionError.initCause(targetException);
                    throw assertionError;
                }
        }
    }

    /**
     * Walks up the superclass chain past non-public classes and stops at the first public one,
     * where getMethod also covers inherited public methods. Example: a non-public class Impl
     * extending public Base that declares the method resolves to Base's public method, which can
     * then be invoked on an Impl instance; running out of superclasses, or a NoSuchMethodException
     * from the public class, yields null.
     */
    public static Method findPublicMethod(Class<?> cls, String name, Class[] parameterTypes) {
        Method method = null;
        if (cls == null) {
            return null;
        }
        try {
            if ((cls.getModifiers() & 1) == 0) {
                return findPublicMethod(cls.getSuperclass(), name, parameterTypes);
            }
            Method found = cls.getMethod(name, parameterTypes);
            if ((found.getModifiers() & 1) != 0) {
                return found;
            }
            return null;
        } catch (NoSuchMethodException e) {
            return method;
        }
    }
}
