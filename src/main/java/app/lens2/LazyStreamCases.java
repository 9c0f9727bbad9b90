package app.lens2;

// Moved out of LazyStream.java (stays on build/excluded.txt): getValue2's default branch (kind 1,
// OutputHolder's outputs stream). It needs MultiFunction2(OutputHolder) (kind 3, in
// MultiFunction2Cases.java: needs d2_2, found nowhere) and Observable.m0, which the reactive core
// lacks. Kind 0 stays in LazyStream.java. The original class header is kept below as it was;
// getValue2's switch holds the moved case.

public final class LazyStream extends kotlin.jvm.internal.Lambda implements ValueSupplier4 {
    @Override
    public Object getValue2() {
        switch (this.kind) {
            default: {
                return this.source.relay.m0(new MultiFunction2(this.source)).u0().E0();
            }
        }
    }
}
