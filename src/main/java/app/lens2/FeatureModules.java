// Missing from the first commit; needed by CameraComponent, which wraps its lazily made features
// (the lazy component and lazy provider modules, the audio feature) in a module with FeatureModules.lazy.
package app.lens2;

/**
 * Feature modules (the ValueSupplier3 of a ResultSource that a session runs) made from other forms.
 * The close-button module's FeatureModules.conditional is not written: its feature (the
 * DeferredFeature that CameraComponent makes) is found nowhere, so what it takes is not known.
 */
public final class FeatureModules {

    /** The module without a feature (UnitSupplier.INSTANCE), which getTouchOverlayModule caches when no stub is set. */
    public static final ValueSupplier3 EMPTY = UnitSupplier.INSTANCE;

    private FeatureModules() {
    }

    /** A module that makes its feature with the source on the first get() and gives that one after. */
    public static ValueSupplier3<ResultSource> lazy(TaskSource<? extends ResultSource> source) {
        return new LazyModule(source, null);
    }

    /** The same for a source in the ValueSupplier4 form (getValue2), as ComponentFactory3 is. */
    public static ValueSupplier3<ResultSource> lazy(ValueSupplier4<? extends ResultSource> source) {
        return new LazyModule(null, source);
    }

    static final class LazyModule implements ValueSupplier3<ResultSource> {
        private TaskSource<? extends ResultSource> task;
        private ValueSupplier4<? extends ResultSource> supplier;
        private volatile Object feature = new LazyLock();

        LazyModule(TaskSource<? extends ResultSource> task, ValueSupplier4<? extends ResultSource> supplier) {
            if (task == null && supplier == null) {
                throw new NullPointerException("source");
            }
            this.task = task;
            this.supplier = supplier;
        }

        @Override
        public ResultSource get() {
            Object value = feature;
            if (value instanceof LazyLock) {
                synchronized (this) {
                    value = feature;
                    if (value instanceof LazyLock) {
                        value = task != null ? task.invoke() : supplier.getValue2();
                        feature = value;
                        // The source is not needed any more once the feature is made.
                        task = null;
                        supplier = null;
                    }
                }
            }
            return (ResultSource) value;
        }
    }
}
