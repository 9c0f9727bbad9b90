package app.lens2;

// Missing from the first commit: LensFunction's kind 19 tests a ResultBase3 event for it; MultiFunctionMapper's kind 13 maps a UnitValue to EmptySingleton2.INSTANCE.
public final class EmptySingleton2 extends ResultBase3 {
    public static final EmptySingleton2 INSTANCE = new EmptySingleton2();

    private EmptySingleton2() {
    }
}
