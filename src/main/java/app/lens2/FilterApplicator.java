package app.lens2;

import kotlin.jvm.internal.Intrinsics;
import app.lens3.LookupTask;
import com.belrorix.camerakit.internal.TracingUtils;

import java.util.concurrent.TimeUnit;

// Its mode 1 (execute's and singleResult's case 1) and mode 2 (the lines after each switch, with the
// LensCoreModule constructor) were moved with their lines to FilterApplicatorCases.java (stays on
// build/excluded.txt): mode 1 needs LookupTask's list form and MultiModeWrapper's mode 11, mode 2
// LensCoreModule and other names found nowhere. w2_2.h is TracingUtils.traceSingle (the tracing helper
// hands the single back), and then is flatMap.

public final class FilterApplicator implements ObservableBridge {
    public final ObservableBridge delegate;
    public final Object emitterWrapper;
    public final int mode;

    @Override
    public Object blockingCall(Object arg) {
        switch (this.mode) {
            case 0:
                return this.execute(arg);
            case 1:
                return this.execute(arg);
            default:
                return this.execute(arg);
        }
    }

    @Override
    public Object execute(Object arg) {
        switch (this.mode) {
            case 0: {
                FilterRequest request = (FilterRequest)arg;
                Intrinsics.stringPlus("requesting uri for ", request);
                Intrinsics.checkNotNullParameter("DefaultFilterApplicator", "tag");
                StatusHolder statusHolder = (StatusHolder)this.emitterWrapper;
                Observable source = new DeferredSource<>(new LookupTask(statusHolder, request), 1).flatMap(new ProgressObserver<>(request, statusHolder));
                Object uri = TracingUtils.traceSingle(source, Intrinsics.stringPlus("LOOK:", "")).blockingGet();
                return this.delegate.execute(new kotlin.Pair<>(arg, uri));
            }
            // Mode 1 (case 1) and mode 2 (the lines after this switch) were moved with their lines to
            // FilterApplicatorCases.java.
        }
        throw new IllegalStateException("FilterApplicator mode " + this.mode);
    }

    @Override
    public Observable singleResult(Object arg) {
        switch(this.mode) {
            case 0: {
                FilterRequest request = (FilterRequest)arg;
                Intrinsics.stringPlus("requesting uri for ", request);
                Intrinsics.checkNotNullParameter("DefaultFilterApplicator", "tag");
                StatusHolder statusHolder = (StatusHolder)this.emitterWrapper;
                Observable source = new DeferredSource<>(new LookupTask(statusHolder, request), 1).flatMap(new ProgressObserver<>(request, statusHolder));
                return TracingUtils.traceSingle(source, Intrinsics.stringPlus("LOOK:", "")).flatMap(new MappedTask<>(this.delegate, arg, 0));
            }
            // Mode 1 (case 1) and mode 2 (the lines after this switch) were moved with their lines to
            // FilterApplicatorCases.java.
        }
        throw new IllegalStateException("FilterApplicator mode " + this.mode);
    }

    @Override
    public Observable stream(Object arg) {
        switch (this.mode) {
            case 0:
                return CodecUtils.singleToObservable(this, arg);
            case 1:
                return CodecUtils.singleToObservable(this, arg);
            default:
                return CodecUtils.singleToObservable(this, arg);
        }
    }

    @Override
    public Observable ticker(long period, TimeUnit timeUnit) {
        switch (this.mode) {
            case 0:
                Intrinsics.checkNotNullParameter(timeUnit, "timeUnit");
                return this.delegate.ticker(period, timeUnit);
            case 1:
                Intrinsics.checkNotNullParameter(timeUnit, "timeUnit");
                return this.delegate.ticker(period, timeUnit);
            default:
                Intrinsics.checkNotNullParameter(timeUnit, "timeUnit");
                return this.delegate.ticker(period, timeUnit);
        }
    }

    public FilterApplicator(ObservableBridge delegate, StatusHolder emitterWrapper, int mode) {
        this.mode = mode;
        if (mode != 1) {
            this.delegate = delegate;
            this.emitterWrapper = emitterWrapper;
            return;
        }
        this.delegate = delegate;
        this.emitterWrapper = emitterWrapper;
    }
}
