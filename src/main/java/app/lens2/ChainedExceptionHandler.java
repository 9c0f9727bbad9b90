/*
 * Tests a throwable and its chain of causes against a set of ErrorPredicate detectors. It returns
 * true as soon as any detector matches any throwable in the chain.
 */
package app.lens2;

import kotlin.jvm.internal.Intrinsics;

import java.util.Iterator;
import java.util.Set;

public final class ChainedExceptionHandler implements ErrorPredicate {
    public final ValueHolder4 detectors;

    public ChainedExceptionHandler(Supplier<Set<ErrorPredicate>> supplier) {
        // The set sits behind MediaUtils.lazy, and test reads it through the holder's getValue for
        // each throwable it examines.
        this.detectors = com.belrorix.camerakit.internal.MediaUtils.lazy(supplier::get);
    }

    public boolean test(Throwable error) {
        Throwable previous = null;
        Object match;
        int i = 0;
        do {
            i++;
            // Returns false on a null cause, or on a cause equal to the throwable just examined.
            // The counter stops the walk after eleven throwables, which also ends longer cause
            // cycles.
            if (error != null && !Intrinsics.areEqual(error, previous)) {
                Set<ErrorPredicate> value = (Set<ErrorPredicate>) this.detectors.getValue();
                Intrinsics.checkNotNullExpressionValue(value, "detectors");
                Iterator<ErrorPredicate> it = value.iterator();
                while (true) {
                    if (it.hasNext()) {
                        ErrorPredicate next = it.next();
                        if (next.test(error)) {
                            match = next;
                            break;
                        }
                    } else {
                        match = null;
                        break;
                    }
                }
                if (match != null) {
                    return true;
                }
                previous = error;
                error = error.getCause();
            } else {
                return false;
            }
        } while (i <= 10);
        return false;
    }
}
