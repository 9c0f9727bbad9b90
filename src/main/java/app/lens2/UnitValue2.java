package app.lens2;

public final class UnitValue2 extends ServiceConfigUtil {

    /**
     * Shared instance; every instance passes the same argument 1 to the superclass.
     */
    public static final UnitValue2 INSTANCE = new UnitValue2();

    public UnitValue2() {
        super(1);
    }
}
