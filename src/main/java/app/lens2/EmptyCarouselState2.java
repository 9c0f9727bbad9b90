/*
 * Shared INSTANCE of a field-less ParameterBase subclass, built with super(0).
 */
package app.lens2;

public final class EmptyCarouselState2 extends ParameterBase {
    public static final EmptyCarouselState2 INSTANCE = new EmptyCarouselState2();

    public EmptyCarouselState2() {
        super(0);
    }
}
