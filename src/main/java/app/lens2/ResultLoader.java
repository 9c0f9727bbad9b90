package app.lens2;

import kotlin.jvm.internal.Intrinsics;

import java.io.IOException;
import java.util.concurrent.Callable;
import java.util.concurrent.ExecutionException;
import java.util.concurrent.TimeUnit;

// Kind 2 came in: a carousel lens's loading states (DefaultCarouselPresenter#toViewModelItem's
// deferred stream, LensUseCaseFunction kind 0): the lens's download statuses from the presenter's
// lensSource, each 100 ms later, as item states for the selected lens (LensItemMapper, which is CaseDispatcher
// kind 17). Read there: Owner as the presenter (CarouselPresenter), LensItem as Lens2, lensSource.observe
// as the LensResolver's invoke (an Observable, the reactive base EventStream names), delay as timed (which
// delays each item), timerScheduler as clock() (the schedulers' clock of timed work). Kinds 0, 1, 3 and 4
// (the default), with their constructors and the imports only they use, were moved to ResultLoaderCases.java.
public final class ResultLoader implements Callable {
    public final int kind;
    public final Object input1;
    public final Object input2;
    public final Object input3;

    public ResultLoader(CarouselPresenter owner, Lens2 lensItem, CacheBase2 cacheBase2) {
        kind = 2;
        input1 = owner;
        input2 = lensItem;
        input3 = cacheBase2;
    }

    @Override
    public final Object call() throws IOException, InterruptedException, ExecutionException {
        try {
            switch (kind) {
                case 2: {
                    CarouselPresenter owner = (CarouselPresenter) input1;
                    Lens2 item = (Lens2) input2;
                    CacheBase2 selectedLensId = (CacheBase2) input3;
                    Intrinsics.checkNotNullParameter(owner, "");
                    Intrinsics.checkNotNullParameter(item, "$this_toViewModelItem");
                    Intrinsics.checkNotNullParameter(selectedLensId, "$selectedLensId");
                    return ((Observable) owner.lensSource.invoke(item))
                            .timed(100L, TimeUnit.MILLISECONDS, owner.schedulers.clock())
                            .switchMap(new app.camera.zoom.CaseDispatcher(owner, item, selectedLensId))
                            .subscribeOn(owner.schedulers.workScheduler())
                            .observeOn(owner.schedulers.resultScheduler());
                }
            }
            // The other kinds were moved with their lines to ResultLoaderCases.java, so no other kind is built.
            throw new IllegalStateException("ResultLoader kind " + kind);
        } catch (Throwable thrown) {
            throw sneakyThrow(thrown);
        }
    }

    // Rethrows any throwable without having to declare it.
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
