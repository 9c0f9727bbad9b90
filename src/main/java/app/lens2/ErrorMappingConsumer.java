/*
 * Translates low-level throwables into public failure types before passing them to a wrapped
 * consumer, and renderer events arriving through onEvent take the same path. A po5 error becomes a
 * graphics failure. A renderer error becomes a lens failure or an internal failure, depending on
 * whether a lens id is known. Linkage errors become library-loading failures, and any other
 * throwable is forwarded unchanged.
 */
package app.lens2;

import kotlin.jvm.internal.Intrinsics;
import com.belrorix.camerakit.ImageProcessor;
import com.belrorix.camerakit.internal.po5;
import com.belrorix.camerakit.internal.RendererException;
import com.belrorix.camerakit.lenses.LensesComponent;
import app.lens2.ValueConsumer;

public final class ErrorMappingConsumer implements EventListener, ValueConsumer<Throwable> {

    public final ValueConsumer<Throwable> consumer;

    @Override
    public void accept(Throwable th) {
        Intrinsics.checkNotNullParameter(th, "throwable");
        if (th instanceof po5) {
            ImageProcessor.Failure.Graphics graphics = new ImageProcessor.Failure.Graphics(th.getMessage(), th);
            th = graphics;
        } else if (th instanceof RendererException) {
            LensExceptionInfo lensExceptionInfo = ((RendererException) th).lensExceptionInfo;
            // The upcoming lens id takes priority and the current lens id is only a fallback; with
            // neither, the error is reported as internal.
            String lensId = lensExceptionInfo.upcomingLensId;
            if (lensId == null) {
                lensId = lensExceptionInfo.lensId;
            }
            if (lensId != null) {
                LensesComponent.Processor.Failure.Lens lens = new LensesComponent.Processor.Failure.Lens(lensId, th);
                th = lens;
            } else {
                LensesComponent.Processor.Failure.Internal k = new LensesComponent.Processor.Failure.Internal(th);
                th = k;
            }
        } else if (th instanceof LinkageError || th instanceof UnsatisfiedLinkError) {
            // The original error is kept inside the wrapper, so callers see a library-loading
            // failure and keep the underlying cause.
            LensesComponent.Processor.Failure.LibraryLoading j = new LensesComponent.Processor.Failure.LibraryLoading(th);
            th = j;
        }
        this.consumer.accept(th);
    }


    public ErrorMappingConsumer(ValueConsumer<Throwable> consumer) {
        this.consumer = consumer;
    }

    @Override
    public void onEvent(RendererException xt) {
        accept(xt);
    }
}
