package app.lens2;

import kotlin.jvm.internal.DefaultConstructorMarker;

/**
 * Sealed base of the handlers; NoOpHandler is the one that does nothing. It is one of the CTA use
 * case's outputs (LensUseCase's case 2, ObjectRouter's kind 19), so it is an AbstractHolder10.
 */
public abstract class AbstractHandler extends AbstractHolder10 {
    public AbstractHandler(DefaultConstructorMarker marker) {
    }
}
