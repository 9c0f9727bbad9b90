/*
 * Adapts a preset-processor callback: it checks that its argument is not null and returns the
 * delegate's result cast to LensMarker13.
 */
package app.lens2;

import kotlin.jvm.internal.Intrinsics;
public final class PresetProcessorMapper implements ExtensionCallback {

    public final ExtensionCallback<LensMarker13, LensMarker13> delegate;

    public PresetProcessorMapper(final ExtensionCallback<? super LensMarker13, ? extends LensMarker13> delegate) {
        // Unchecked cast of the wildcard type; invoke relies on the delegate taking any
        // LensMarker13 and returning one.
        this.delegate = (ExtensionCallback<LensMarker13, LensMarker13>) delegate;
    }

    public Object invoke(final Object obj) {
        LensMarker13 presetProcessor = (LensMarker13) obj;
        Intrinsics.checkNotNullParameter(presetProcessor, "presetProcessor");
        // Throws ClassCastException if the delegate returns something that is not a LensMarker13.
        return (LensMarker13) delegate.invoke(presetProcessor);
    }
}
