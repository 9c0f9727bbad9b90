/*
 * INSTANCE is one shared ScheduleBase built with a null argument.
 */
package app.lens2;

public final class EmptyCarouselState3 extends ScheduleBase {
    public static final EmptyCarouselState3 INSTANCE = new EmptyCarouselState3();

    public EmptyCarouselState3() {
        super(null);
    }
}
