package app.lens2;

import kotlin.jvm.internal.Intrinsics;
import app.holder.DispatchHolder;
import app.rx.Completables2;
import com.belrorix.camerakit.ImageProcessor;

import java.io.File;
import java.util.Objects;
import java.util.Set;

// Its kinds 4, 5 and 6 (apply2's case for 4, its default branch for 5, and onEvent for 6),
// their constructors and the imports only they use were moved, with their lines, to
// LensActionFunctionCases.java (stays on build/excluded.txt): each needs classes that are out of the build
// or found nowhere (CountdownController, PlayerEvent ...). This file keeps kinds 1 and 2 (connecting an
// input/output to the image processor) and 3 (observing its tracking), so it implements only IoFunction
// and ObservableOnSubscribe now. Kind 0 (a lens's content: its cache folder if filled, else the lens
// downloader's download, one at a time per lens) came back. Move a kind back with its
// constructor.

/** Runs one of several lens callbacks, chosen by {@code kind}, on the captured target and argument. */
public final class LensActionFunction implements IoFunction, ObservableOnSubscribe {
    public final int kind;

    public final Object target;

    public final Object argument;

    @Override
    public Object apply2(Object value) {
        switch (kind) {
            case 0:
                {
                    Lens2 lens = (Lens2) target;
                    LensModelLoader loader = (LensModelLoader) argument;
                    File file = (File) value;
                    Intrinsics.checkNotNullParameter(lens, "");
                    Intrinsics.checkNotNullParameter(loader, "");
                    Intrinsics.checkNotNullParameter(file, "cacheDir");
                    boolean exists = file.exists();
                    int hasFiles = 0;
                    if (exists) {
                        String[] names = file.list();
                        Intrinsics.checkNotNullExpressionValue(names, "list()");
                        if (((names.length == 0 ? 1 : 0) ^ 1) != 0) {
                            hasFiles = 1;
                        }
                    }
                    Observable result;
                    if (hasFiles != 0) {
                        // The model is already cached on disk.
                        Lens2 cached = Lens2.copyWith(lens,
                                new FileUri(Intrinsics.stringPlus("file://", file.getPath())), null, 2, null);
                        result = new ScalarSingle<>(cached);
                    } else {
                        // The lens downloader (RemoteLensDownloader) is ComponentRegistry, its pending
                        // downloads its entries (PendingDownload is UriResultHolder), the download
                        // (LensDownloadTask) DispatchHolder kind 18, a remote uri (RemoteUri) a BaseSource.
                        ComponentRegistry downloader = loader.downloader;
                        Objects.requireNonNull(downloader);
                        AbstractConfig3 uri = lens.getUri();
                        Observable download;
                        if (uri instanceof BaseSource) {
                            BaseSource remoteUri = (BaseSource) uri;
                            UriResultHolder pending = downloader.entries.get(lens.id);
                            if (pending != null && Intrinsics.areEqual(pending.uri, remoteUri)) {
                                download = pending.result;
                            } else {
                                DispatchHolder task = new DispatchHolder((RemoteServiceFactory) downloader.clock, downloader.timer,
                                        downloader.settings, lens, new DownloadUri(remoteUri.getLabel()));
                                Observable scheduled = new ObservableSourceWrapper<>((Source) task)
                                        .subscribeOn((Scheduler) downloader.lazy.getValue());
                                // The download's timing event (DispatchConsumer4 kind 9 on the outcome, with the
                                // timer started on subscribe) is out: its LensResolvedEvent and LoadMetrics are
                                // found nowhere. Once it ends, the entry goes (DispatchTask3 kind 15); the outcome
                                // is kept for those who subscribe later.
                                Observable withFinish = scheduled.doOnEach(Functions.EMPTY_CONSUMER, Functions.ERROR_CONSUMER,
                                        Functions.EMPTY_ACTION, new DispatchTask3(lens, downloader));
                                download = withFinish.replay(1).autoConnect();
                                downloader.entries.put(lens.id, new UriResultHolder(remoteUri, download));
                            }
                        } else {
                            download = new ScalarSingle<>(new LensFailed(lens,
                                    new IllegalArgumentException("Passed lens(" + lens.id
                                    + ") should contain remote uri but has " + lens.getUri())));
                        }
                        result = download.flatMap(ValueMapper2.LENS_RESULT_MAPPER).startWith(lens);
                    }
                    return result;
                }
            case 1:
                {
                    ImageProcessor.Input input = (ImageProcessor.Input) target;
                    Set options = (Set) argument;
                    ImageProcessor processor = (ImageProcessor) value;
                    Intrinsics.checkNotNullParameter(input, "$input");
                    Intrinsics.checkNotNullParameter(options, "$options");
                    Intrinsics.checkNotNullParameter(processor, "processor");
                    return Completables2.fromCallable(
                            (ResultCallable<? extends Disposable>) (ResultCallable) new ProcessorConnection(processor, input, options));
                }
            case 2:
                {
                    ImageProcessor.Output output = (ImageProcessor.Output) target;
                    Set options = (Set) argument;
                    ImageProcessor processor = (ImageProcessor) value;
                    Intrinsics.checkNotNullParameter(output, "$output");
                    Intrinsics.checkNotNullParameter(options, "$options");
                    Intrinsics.checkNotNullParameter(processor, "processor");
                    return Completables2.fromCallable(
                            (ResultCallable<? extends Disposable>) (ResultCallable) new ProcessorConnection(processor, output, options));
                }
            // Kinds 4 and 5 were moved with their lines to LensActionFunctionCases.java.
            default:
                throw new IllegalStateException("LensActionFunction kind " + this.kind);
        }
    }

    @Override
    public void subscribe(ObservableEmitter emitter) {
        ImageProcessor processor = (ImageProcessor) target;
        ValueConsumer onCapabilitiesRequested = (ValueConsumer) argument;
        Intrinsics.checkNotNullParameter(processor, "$processor");
        Intrinsics.checkNotNullParameter(onCapabilitiesRequested, "$onCapabilitiesRequested");
        Intrinsics.checkNotNullParameter(emitter, "emitter");
        Disposable disposable = FlowUtilsKt.fromCloseable(processor.observeTracking(onCapabilitiesRequested));
        com.belrorix.camerakit.internal.DisposableHelper.set((SafeSubscriber) emitter, disposable);
    }

    public LensActionFunction(Lens2 target, LensModelLoader argument) {
        super();
        this.kind = 0;
        this.target = target;
        this.argument = argument;
    }

    public LensActionFunction(ImageProcessor.Input target, Set argument) {
        super();
        this.kind = 1;
        this.target = target;
        this.argument = argument;
    }

    public LensActionFunction(ImageProcessor.Output target, Set argument) {
        super();
        this.kind = 2;
        this.target = target;
        this.argument = argument;
    }

    public LensActionFunction(ImageProcessor target, ValueConsumer argument) {
        super();
        this.kind = 3;
        this.target = target;
        this.argument = argument;
    }

}
