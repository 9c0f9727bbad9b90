package app.lens2;

import kotlin.jvm.internal.Intrinsics;
import app.lens3.LookupTask;
import com.belrorix.camerakit.internal.w2_2;

import java.util.List;
import java.util.concurrent.TimeUnit;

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
                Observable source = new DeferredSource<>(new LookupTask(statusHolder, request), 1).then(new ProgressObserver<>(request, statusHolder));
                Object uri = w2_2.h(source, Intrinsics.stringPlus("LOOK:", "")).blockingGet();
                return this.delegate.execute(new kotlin.Pair<>(arg, uri));
            }
            case 1: {
                List requests = (List)arg;
                Intrinsics.stringPlus("Requesting uris for ", requests);
                Intrinsics.checkNotNullParameter("DefaultFilterApplicator", "tag");
                StatusHolder statusHolder = (StatusHolder)this.emitterWrapper;
                Observable source = new DeferredSource<>(new LookupTask(requests, statusHolder), 1).then(new MultiModeWrapper(requests, statusHolder));
                Object uris = w2_2.h(source, Intrinsics.stringPlus("LOOK:", "")).blockingGet();
                return this.delegate.execute(new kotlin.Pair<>(arg, uris));
            }
        }
        BaseComponent3 lens = (BaseComponent3)arg;
        AbstractConfig3 config = lens instanceof SnapshotHolder ? ((SnapshotHolder)lens).getSnapshot() : lens instanceof ExternalVideo ? ((ExternalVideo)lens).uri : null;

        Observable source;
        if (config instanceof Labeled2) {
            LensCoreModule coreModule = (LensCoreModule)this.emitterWrapper;
            source = new DeferredSource<>(new LookupTask(coreModule, config), 1).then(new MultiModeWrapper(config, coreModule));
        } else {
            NoContent empty = NoContent.INSTANCE;
            source = new ObservableSourceWrapper<>(empty);
        }
        SwitchingConsumer4 consumer = new SwitchingConsumer4<>((LensCoreModule)this.emitterWrapper);
        Object resolved = new FilterObservable<>(source, consumer).blockingGet();
        return this.delegate.execute(new kotlin.Pair<>(arg, resolved));
    }

    @Override
    public Observable singleResult(Object arg) {
        switch(this.mode) {
            case 0: {
                FilterRequest request = (FilterRequest)arg;
                Intrinsics.stringPlus("requesting uri for ", request);
                Intrinsics.checkNotNullParameter("DefaultFilterApplicator", "tag");
                StatusHolder statusHolder = (StatusHolder)this.emitterWrapper;
                Observable source = new DeferredSource<>(new LookupTask(statusHolder, request), 1).then(new ProgressObserver<>(request, statusHolder));
                return w2_2.h(source, Intrinsics.stringPlus("LOOK:", "")).then(new MappedTask<>(this.delegate, arg, 0));
            }
            case 1: {
                List requests = (List)arg;
                Intrinsics.stringPlus("Requesting uris for ", requests);
                Intrinsics.checkNotNullParameter("DefaultFilterApplicator", "tag");
                StatusHolder statusHolder = (StatusHolder)this.emitterWrapper;
                Observable source = new DeferredSource<>(new LookupTask(requests, statusHolder), 1).then(new MultiModeWrapper(requests, statusHolder));
                return w2_2.h(source, Intrinsics.stringPlus("LOOK:", "")).then(new MappedTask<>(this.delegate, arg, 2));
            }
        }

        BaseComponent3 camerakit = (BaseComponent3)arg;
        AbstractConfig3 lens = camerakit instanceof SnapshotHolder ? ((SnapshotHolder)camerakit).getSnapshot() : camerakit instanceof ExternalVideo ? ((ExternalVideo)camerakit).uri : null;

        Observable application;
        if (lens instanceof Labeled2) {
            LensCoreModule coreModule = (LensCoreModule)this.emitterWrapper;
            application = new DeferredSource<>(new LookupTask(coreModule, lens), 1).then(new MultiModeWrapper(lens, coreModule));
        } else {
            NoContent empty = NoContent.INSTANCE;
            application = new ObservableSourceWrapper<>(empty);
        }
        SwitchingConsumer4 consumer = new SwitchingConsumer4<>((LensCoreModule)this.emitterWrapper);
        return new FilterObservable<>(application, consumer).then(new MappedTask<>(this.delegate, arg, 1));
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

    public FilterApplicator(ObservableBridge delegate, LensCoreModule emitterWrapper) {
        this.mode = 2;
        this.delegate = delegate;
        this.emitterWrapper = emitterWrapper;
    }
}
