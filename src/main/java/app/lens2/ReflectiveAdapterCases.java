package app.lens2;

// Moved out of ReflectiveAdapter.java (stays on build/excluded.txt): kind 2 (getValue2's default) with
// its constructor and the import only they use. It calls q8_2.n(), which the binding names
// onBeforeProcessFirstFrame()V: a method of the SDK's media recorder, which the tree writes with only
// its clock and setup timings (what this method does is not recoverable from its callers).
// The original class header is kept below as it was; getValue2's switch holds the moved case.
import com.belrorix.camerakit.internal.q8_2;

public final class ReflectiveAdapter extends TypedBinding implements ValueSupplier4 {
    public ReflectiveAdapter(q8_2 processor) {
        super(0, processor, q8_2.class, "onBeforeProcessFirstFrame", "onBeforeProcessFirstFrame()V", 0);
        this.caseIndex = 2;
    }

    @Override
    public final Object getValue2() {
        switch (this.caseIndex) {
            default:
                ((q8_2) this.receiver).n();
                return UnitValue.INSTANCE;
        }
    }
}
