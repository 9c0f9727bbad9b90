/*
 * Applies a fixed sequence of list converters to a Flowable. Each converter is passed, in array
 * order, to the running result's i method. The value that call returns becomes the input to the
 * next converter.
 */
package app.lens2;

import kotlin.jvm.internal.Intrinsics;

public final class ComposedTransform implements ListConverter {

    public final ListConverter[] transforms;

    public ComposedTransform(ListConverter[] listConverterArr) {
        this.transforms = listConverterArr;
    }

    /** The transforms given as a list (LensesComponentFactory.kt builds them with listOf). */
    public ComposedTransform(java.util.List<? extends ListConverter> listConverters) {
        this(listConverters.toArray(new ListConverter[0]));
    }

    @Override
    public Subscribable apply(Flowable flowable) {
        Flowable flowable2 = flowable;
        for (ListConverter listConverter : this.transforms) {
            flowable2 = flowable2.i(listConverter);
            // Throws if any step yields null. An empty transform array returns the input flowable
            // unchanged.
            Intrinsics.checkNotNullExpressionValue(flowable2, "acc.compose(value)");
        }
        return flowable2;
    }
}
