package app.lens2;

import java.util.Objects;

/**
 * Represents a lazy stream supplier that operates in different modes based on the specified mode parameter.
 *
 * @param <T> The type of elements in the stream.
 */
public final class LazyStreamSupplier<T> implements EditableSource {
    public final Object source;
    public final int mode;

    /**
     * Constructs a LazyStreamSupplier in mode 0 with the given source observable and export callback.
     *
     * @param source          The source observable.
     * @param exportCallback  The export callback used to process values.
     */
    public LazyStreamSupplier(Observable source, ExtensionCallback exportCallback) {
        this.mode = 0;
        this.source = source.r0(new RequestMapper2(exportCallback, 1)).g(1).E0();
    }

    /**
     * Constructs a LazyStreamSupplier in mode 1 with the given source item source and export callback.
     *
     * @param source           The source item source.
     * @param exportCallback   The export callback used to process values.
     */
    public LazyStreamSupplier(Observable source, ExtensionCallback exportCallback) {
        this.mode = 1;
        Observable mapped = source.map(new RequestMapper2(exportCallback, 2));
        this.source = new CachedItemSource<>(mapped);
    }

    /**
     * Creates and returns a stream based on the current mode of the LazyStreamSupplier.
     *
     * @return A stream based on the current mode.
     */
    public Observable createFlow() {
        switch (mode) {
            case 0:
                return ((Observable) this.source).x0(LensFilterOperator.SELECTOR);
            default: {
                Observable itemSource = (Observable) this.source;
                com.belrorix.camerakit.internal.j7_2 function = com.belrorix.camerakit.internal.j7_2.I;
                Objects.requireNonNull(itemSource);
                return new ObservableAdapter2<>(itemSource, function);
            }
        }
    }

    /**
     * Returns the stream supplied by the LazyStreamSupplier.
     *
     * @return The supplied stream.
     */
    @Override
    public Object getValue2() {
        switch (mode) {
            case 0:
                return createFlow();
            default:
                return createFlow();
        }
    }
}
