package app.lens2;

/**
 * Written (no first-commit declaration): the core lens component that CoreLensFactory builds for a
 * lens core, with a size mapper, an event consumer and a lazy supplier. Only its constructor is used.
 */
public final class CoreLens {
    public final LensCore lensCore;
    public final Converter mapper;
    public final ValueConsumer<Object> events;
    public final ValueSupplier4 supplier;

    public CoreLens(LensCore lensCore, Converter mapper, ValueConsumer<Object> events, ValueSupplier4 supplier) {
        this.lensCore = lensCore;
        this.mapper = mapper;
        this.events = events;
        this.supplier = supplier;
    }
}
