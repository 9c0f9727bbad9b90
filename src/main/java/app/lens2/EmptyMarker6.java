package app.lens2;

/**
 * Stateless LensMarker8 that is offered through one shared INSTANCE.
 */
public final class EmptyMarker6 implements LensMarker8 {
    public static final EmptyMarker6 INSTANCE = new EmptyMarker6();
}
