/*
 * Singleton BaseHolder5 built with a null argument; it adds no members.
 */
package app.lens2;

public final class EmptyMarker extends BaseHolder5 {
    public static final EmptyMarker INSTANCE = new EmptyMarker();

    public EmptyMarker() {
        super(null);
    }
}
