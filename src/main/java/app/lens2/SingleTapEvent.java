package app.lens2;

/**
 * A confirmed single tap at view coordinates, offered to the fallback gesture handler.
 */
public final class SingleTapEvent extends GestureEvent {
    public final int x;
    public final int y;

    public SingleTapEvent(int x, int y) {
        this.x = x;
        this.y = y;
    }
}
