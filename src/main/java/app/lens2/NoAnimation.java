package app.lens2;

import kotlin.jvm.internal.Lambda;

/**
 * A shared singleton of a Kotlin lambda with zero parameters, passed where no animation is wanted.
 */
public final class NoAnimation extends Lambda {
    public static final NoAnimation INSTANCE = new NoAnimation();

    public NoAnimation() {
        super(0);
    }
}
