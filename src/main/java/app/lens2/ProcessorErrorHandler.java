/*
 * Reports each processing error twice, with one shared millisecond timestamp from the clock. The
 * first report is a count metric named after the error's category, and the second is an
 * ExceptionEvent carrying the category, lens id and message.
 */
package app.lens2;

import kotlin.jvm.internal.Intrinsics;
import com.belrorix.camerakit.ImageProcessor;
import com.belrorix.camerakit.UnauthorizedApplicationException;
import com.belrorix.camerakit.lenses.LensesComponent;

import java.util.concurrent.TimeUnit;

public final class ProcessorErrorHandler implements ValueConsumer {
    public final EventSink<Metric> errorEvents;
    public final EventSink<ReportEvent> errorReports;
    public final DurationConverter clock;

    public ProcessorErrorHandler(EventSink<Metric> errorEvents, EventSink<ReportEvent> errorReports, DurationConverter clock) {
        this.errorEvents = errorEvents;
        this.errorReports = errorReports;
        this.clock = clock;
    }

    @Override
    public void accept(Object obj) {
        Throwable error = (Throwable) obj;
        Intrinsics.checkNotNullParameter(error, "error");
        long timestamp = this.clock.convertDuration(TimeUnit.MILLISECONDS);
        // Checks run in order and the first match wins; anything unmatched is unexpected. For
        // example, a lens failure yields the metric handled_exception.lens_error.
        String str = error instanceof UnauthorizedApplicationException ? "unauthorized" : error instanceof ImageProcessor.Failure.Graphics ? "graphics_failure" : error instanceof LensesComponent.Processor.Failure.Lens ? "lens_error" : error instanceof LensesComponent.Processor.Failure.Internal ? "internal_error" : error instanceof LensesComponent.Processor.Failure.LibraryLoading ? "library_loading" : "unexpected";
        // Only lens failures carry a lens id; every other category reports null.
        String lensId = error instanceof LensesComponent.Processor.Failure.Lens ? ((LensesComponent.Processor.Failure.Lens) error).lensId : null;
        this.errorEvents.accept(Metric.Companion.count("handled_exception." + str, timestamp));
        // The message is passed as getMessage returns it, which may be null.
        this.errorReports.accept(new ExceptionEvent(str, lensId, error.getMessage(), timestamp));
    }
}
