// Missing from the first commit (found nowhere): what MultiTask builds from a lens core and a second
// value (id 15, LazyHolder5's: a boxed 0; id 0, still in MultiTaskCases: a provider). Only its
// constructor is called, so it only keeps both. ArBarFactory's Observable<LensCoreHandle> is the
// lens core itself, another class under this name.
package app.lens2;

public final class LensCoreHandle {
    public final LensCore core;
    public final Object value;

    public LensCoreHandle(LensCore core, Object value) {
        this.core = core;
        this.value = value;
    }
}
