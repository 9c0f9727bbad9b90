package app.lens2;

public final class UnitValue2 extends GestureEvent {

    /**
     * Shared instance: the double tap offered to the fallback gesture handler.
     */
    public static final UnitValue2 INSTANCE = new UnitValue2();

    public UnitValue2() {
    }
}
