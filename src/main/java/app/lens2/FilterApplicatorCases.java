package app.lens2;

// Moved out of FilterApplicator.java (stays on build/excluded.txt): its mode 1 (execute's and singleResult's
// case 1, made by LensCoreProvider kind 7) and mode 2 (the lines after each switch, with the LensCoreModule
// constructor) and the import only they use. Mode 1 needs LookupTask's (List, StatusHolder) form (found
// nowhere) and MultiModeWrapper's (List, StatusHolder) mode 11 (in MultiModeWrapperModes.java: ResourceEntry,
// EntryResultMapper, ResolvedResource, DisposablesMerger, CombinedSource found nowhere); mode 2 needs
// LensCoreModule (excluded), SnapshotHolder and NoContent (found nowhere), LookupTask's (LensCoreModule,
// AbstractConfig3) form, MultiModeWrapper's (AbstractConfig3, LensCoreModule) mode and SwitchingConsumer4's
// LensCoreModule kind 0 (in SwitchingConsumer4Cases.java). In the hub, w2_2.h is TracingUtils.traceSingle
// and then is flatMap. The original class header is kept below as it was.

import kotlin.jvm.internal.Intrinsics;
import com.belrorix.camerakit.internal.TracingUtils;
import java.util.List;

public final class FilterApplicator implements ObservableBridge {
    public final ObservableBridge delegate;
    public final Object emitterWrapper;
    public final int mode;

    @Override
    public Object execute(Object arg) {
        switch (this.mode) {
            case 1: {
                List requests = (List)arg;
                Intrinsics.stringPlus("Requesting uris for ", requests);
                Intrinsics.checkNotNullParameter("DefaultFilterApplicator", "tag");
                StatusHolder statusHolder = (StatusHolder)this.emitterWrapper;
                Observable source = new DeferredSource<>(new LookupTask(requests, statusHolder), 1).flatMap(new MultiModeWrapper(requests, statusHolder));
                Object uris = TracingUtils.traceSingle(source, Intrinsics.stringPlus("LOOK:", "")).blockingGet();
                return this.delegate.execute(new kotlin.Pair<>(arg, uris));
            }
        }
        BaseComponent3 lens = (BaseComponent3)arg;
        AbstractConfig3 config = lens instanceof SnapshotHolder ? ((SnapshotHolder)lens).getSnapshot() : lens instanceof ExternalVideo ? ((ExternalVideo)lens).uri : null;

        Observable source;
        if (config instanceof Labeled2) {
            LensCoreModule coreModule = (LensCoreModule)this.emitterWrapper;
            source = new DeferredSource<>(new LookupTask(coreModule, config), 1).flatMap(new MultiModeWrapper(config, coreModule));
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
            case 1: {
                List requests = (List)arg;
                Intrinsics.stringPlus("Requesting uris for ", requests);
                Intrinsics.checkNotNullParameter("DefaultFilterApplicator", "tag");
                StatusHolder statusHolder = (StatusHolder)this.emitterWrapper;
                Observable source = new DeferredSource<>(new LookupTask(requests, statusHolder), 1).flatMap(new MultiModeWrapper(requests, statusHolder));
                return TracingUtils.traceSingle(source, Intrinsics.stringPlus("LOOK:", "")).flatMap(new MappedTask<>(this.delegate, arg, 2));
            }
        }

        BaseComponent3 camerakit = (BaseComponent3)arg;
        AbstractConfig3 lens = camerakit instanceof SnapshotHolder ? ((SnapshotHolder)camerakit).getSnapshot() : camerakit instanceof ExternalVideo ? ((ExternalVideo)camerakit).uri : null;

        Observable application;
        if (lens instanceof Labeled2) {
            LensCoreModule coreModule = (LensCoreModule)this.emitterWrapper;
            application = new DeferredSource<>(new LookupTask(coreModule, lens), 1).flatMap(new MultiModeWrapper(lens, coreModule));
        } else {
            NoContent empty = NoContent.INSTANCE;
            application = new ObservableSourceWrapper<>(empty);
        }
        SwitchingConsumer4 consumer = new SwitchingConsumer4<>((LensCoreModule)this.emitterWrapper);
        return new FilterObservable<>(application, consumer).flatMap(new MappedTask<>(this.delegate, arg, 1));
    }

    public FilterApplicator(ObservableBridge delegate, LensCoreModule emitterWrapper) {
        this.mode = 2;
        this.delegate = delegate;
        this.emitterWrapper = emitterWrapper;
    }
}
