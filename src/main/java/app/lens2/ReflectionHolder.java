package app.lens2;

import kotlin.jvm.internal.ReflectionFactory;

/**
 * The reflection factory that lambdas render their text with, as Kotlin's Reflection keeps it.
 */
public final class ReflectionHolder {
    public static final ReflectionFactory factory = new ReflectionFactory();

    private ReflectionHolder() {
    }
}
