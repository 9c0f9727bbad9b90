/*
 * Stateless LensMarker6 implementation; callers share its single INSTANCE.
 */
package app.lens2;

public final class EmptyNotifier implements LensMarker6 {
    public static final EmptyNotifier INSTANCE = new EmptyNotifier();
}
