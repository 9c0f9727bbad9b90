package app.lens2;

import app.lens2.k42;

public final class PresetProcessorMapper implements ExtensionCallback {

    public final ExtensionCallback<LensMarker13, LensMarker13> delegate;

    public PresetProcessorMapper(final ExtensionCallback<? super LensMarker13, ? extends LensMarker13> delegate) {
        this.delegate = (ExtensionCallback<LensMarker13, LensMarker13>) delegate;
    }

    public Object invoke(final Object obj) {
        LensMarker13 presetProcessor = (LensMarker13) obj;
        k42.j(presetProcessor, "presetProcessor");
        return (LensMarker13) delegate.invoke(presetProcessor);
    }
}
