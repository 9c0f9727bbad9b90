/*
 * Keeps a source stream, a lens repository and a boolean flag stream, and gives each of its two
 * output holders a StreamSupplier over this instance, one created with argument 1 and one with
 * argument 0. getOutputs reads the holder created with 1, checks its value against null and casts
 * it to an Observable.
 */
package app.lens2;

import kotlin.jvm.internal.Intrinsics;
import com.belrorix.camerakit.internal.MediaUtils;

public final class OutputsProvider5 implements ArBarHintListener {
    public final Observable<ServiceProvider2> source;
    public final LensRepository config;
    public final Observable<Boolean> enabledFlag;
    public final ValueHolder4 outputsLazy;
    public final ValueHolder4 secondaryLazy;

    public OutputsProvider5(
            Observable<ServiceProvider2> source,
            LensRepository lensRepository,
            Observable<Boolean> flagObservable
    ) {
        this.source = source;
        this.config = lensRepository;
        this.enabledFlag = flagObservable;
        this.outputsLazy = MediaUtils.lazy(new StreamSupplier(this, 1));
        this.secondaryLazy = MediaUtils.lazy(new StreamSupplier(this, 0));
    }

    @Override // app.lens2.ArBarHintListener
    public final Observable<LensCallbackBase> getOutputs() {
        Object b = this.outputsLazy.getValue();
        Intrinsics.checkNotNullExpressionValue(b, "<get-outputs>(...)");
        return (Observable) b;
    }
}
