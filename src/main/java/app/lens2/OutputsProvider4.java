/*
 * A stream stage whose outputs come from a value holder created with a ResourceTask bound to this
 * object. It keeps a config, resources and a source stream for that task.
 */
package app.lens2;

import kotlin.jvm.internal.Intrinsics;
import com.belrorix.camerakit.internal.MediaUtils;

public final class OutputsProvider4 implements EventSink3 {
    public final LensRepository config;
    public final LensResolver resources;
    public final Observable<CacheBase2> outputsSource;
    /**
     * This initializer runs before the constructor body, so ResourceTask receives this while
     * outputsSource, config and resources are still null. Any use of them has to wait until
     * construction finishes.
     */
    public final ValueHolder4 lazyOutputs = MediaUtils.createDefault(new ResourceTask(this));

    public OutputsProvider4(Observable<CacheBase2> outputsSource, LensRepository config, LensResolver resources) {
        this.outputsSource = outputsSource;
        this.config = config;
        this.resources = resources;
    }

    // No inputs: the Pipeline default, an empty consumer.
    @Override
    public ValueConsumer getInputs() {
        return StreamProviderHooks.onInputs(this);
    }

    @Override
    public Observable<ActivityState> getOutputs(){
        // A null value fails the check with the given message before the cast to Observable.
        Object value = lazyOutputs.getValue();
        Intrinsics.checkNotNullExpressionValue(value, "<get-outputs>(...)");
        return (Observable) value;
    }
}
