/*
 * Merges several throwables into one exception. Nested composites are flattened, null entries
 * become NullPointerExceptions, and duplicates are dropped while first-seen order is kept. The
 * resulting list is read-only, and its first element becomes the cause.
 */
package com.belrorix.camerakit.internal;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.LinkedHashSet;
import java.util.List;

/**
 * Several errors reported as one: each distinct error is kept and the first is the cause.
 */
public final class CompositeException extends RuntimeException {
    private final List<Throwable> exceptions;

    public CompositeException(Throwable... exceptions) {
        // A null varargs array still yields one error, a NullPointerException, instead of failing
        // inside Arrays.asList.
        this(exceptions == null ? Collections.singletonList(new NullPointerException("exceptions was null")) : Arrays.asList(exceptions));
    }

    public CompositeException(Iterable<? extends Throwable> errors) {
        super();
        // A linked set drops equal throwables but keeps insertion order, so the cause is the first
        // error given; for example (a, b, a) keeps [a, b].
        LinkedHashSet<Throwable> deDuped = new LinkedHashSet<>();
        if (errors != null) {
            for (Throwable ex : errors) {
                if (ex instanceof CompositeException) {
                    deDuped.addAll(((CompositeException) ex).getExceptions());
                } else if (ex != null) {
                    deDuped.add(ex);
                } else {
                    deDuped.add(new NullPointerException("Throwable was null!"));
                }
            }
        } else {
            deDuped.add(new NullPointerException("errors was null"));
        }
        // Only an empty iterable or array gets here, since null inputs were replaced above and a
        // nested composite always adds at least one error.
        if (deDuped.isEmpty()) {
            throw new IllegalArgumentException("errors is empty");
        }
        this.exceptions = Collections.unmodifiableList(new ArrayList<>(deDuped));
        initCause(this.exceptions.get(0));
    }

    public List<Throwable> getExceptions() {
        return exceptions;
    }

    @Override
    public String getMessage() {
        return exceptions.size() + " exceptions occurred. ";
    }
}
