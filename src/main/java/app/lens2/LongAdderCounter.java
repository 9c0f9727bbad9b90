/*
 * Counts through a java.util.concurrent.atomic.LongAdder that is reached only by reflection, so
 * the class still loads where LongAdder is absent. The static block resolves the add(long) method
 * and the no-argument constructor once and records any failure in initError. Each instance then
 * creates its own adder, and f forwards amounts to add. The constructor throws initError when the
 * lookup failed, so callers must be ready for a RuntimeException when constructing.
 */
package app.lens2;

import java.lang.reflect.Constructor;
import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;
import java.util.logging.Level;
import java.util.logging.Logger;

public final class LongAdderCounter implements az1
{
    public static Constructor<?> longAdderConstructor;
    public static Method longAdderAdd;
    /**
     * Null when the lookup succeeded. Otherwise it is the one shared exception thrown by every
     * constructor call, wrapping the lookup failure, or wrapping null when LongAdder has no public
     * no-argument constructor.
     */
    public static final RuntimeException initError;
    public static final Logger log;
    public final Object longAdder;
    
    static {
        log = Logger.getLogger(LongAdderCounter.class.getName());
        Method method = null;
        Throwable failure;
        Constructor<?> constructor;
        Object error;
        try {
            final Class<?> adderClass = Class.forName("java.util.concurrent.atomic.LongAdder");
            method = adderClass.getMethod("add", Long.TYPE);
            // sum is looked up only to check that it exists; if it is missing, the lookup throws
            // and the counter becomes unusable, as with any other lookup failure.
            adderClass.getMethod("sum", (Class<?>[])new Class[0]);
            final Constructor<?>[] constructors = adderClass.getConstructors();
            int count = constructors.length;
            int i = 0;
            // look for the no-argument constructor
            while (true) {
                // Both are reset on each pass, so running off the end of the array leaves
                // constructor null and failure null.
                constructor = null;
                failure = null;
                if (i >= count) {
                    break;
                }
                final Constructor<?> candidate = constructors[i];
                if (candidate.getParameterTypes().length == 0) {
                    constructor = candidate;
                    break;
                }
                ++i;
            }
        }
        catch (Throwable lookupFailure) {
            failure = lookupFailure;
            LongAdderCounter.log.log(Level.FINE, "LongAdder can not be found via reflection, this is normal for JDK7 and below", failure);
            constructor = null;
        }
        if (failure != null || constructor == null) {
            LongAdderCounter.longAdderConstructor = null;
            LongAdderCounter.longAdderAdd = null;
            error = new RuntimeException(failure);
        }
        else {
            LongAdderCounter.longAdderConstructor = constructor;
            LongAdderCounter.longAdderAdd = method;
            error = null;
        }
        initError = (RuntimeException)error;
    }
    
    public LongAdderCounter() {
        if (LongAdderCounter.initError != null) {
            throw LongAdderCounter.initError;
        }
        try {
            this.longAdder = LongAdderCounter.longAdderConstructor.newInstance(new Object[0]);
        }
        catch (IllegalAccessException accessError) {
            throw new RuntimeException(accessError);
        }
        catch (InvocationTargetException invocationError) {
            throw new RuntimeException(invocationError);
        }
        catch (InstantiationException instantiationError) {
            throw new RuntimeException(instantiationError);
        }
    }
    
    @Override
    public void f(final long n) {
        try {
            // The long is boxed for the reflective call. An exception thrown inside add arrives
            // wrapped in InvocationTargetException and is rewrapped as a RuntimeException.
            LongAdderCounter.longAdderAdd.invoke(this.longAdder, n);
        }
        catch (IllegalAccessException accessError) {
            throw new RuntimeException(accessError);
        }
        catch (InvocationTargetException invocationError) {
            throw new RuntimeException(invocationError);
        }
    }
}
