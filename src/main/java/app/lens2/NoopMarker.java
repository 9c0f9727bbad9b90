/*
 * Stateless marker node. Every instance equals every other and all of them share one hash taken
 * from the class, so instances made through the deprecated constructor behave like INSTANCE.
 */
package app.lens2;

public final class NoopMarker extends Node2 {
    public static final NoopMarker INSTANCE = new NoopMarker();

    @Deprecated
    public NoopMarker() {
    }

    @Override
    public final boolean equals(Object other) {
        return this == other || (other instanceof NoopMarker);
    }

    @Override
    public final int hashCode() {
        return NoopMarker.class.hashCode();
    }
}
