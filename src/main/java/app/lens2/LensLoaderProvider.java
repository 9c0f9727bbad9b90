/*
 * Singleton update source: getInputs passes itself to CodecUtils.emptyFlowable, drops the result
 * and returns InputDefaults.EMPTY.
 */
package app.lens2;

public final class LensLoaderProvider implements LensUpdateSource {
    public static final LensLoaderProvider INSTANCE = new LensLoaderProvider();

    @Override // app.lens2.LensUpdateSource
    public ValueConsumer<ValueOptions> getInputs() {
        CodecUtils.emptyFlowable(this);
        return InputDefaults.EMPTY;
    }
}
