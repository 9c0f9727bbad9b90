package location

import android.graphics.Rect
import app.lens2.ValueConsumer
import java.io.Closeable

/**
 * Missing from the first commit: the processor told the part of the preview that lenses may draw
 * on. LensesProcessorImpl imports it, ProcessorFactory (as location.Processor) connects it to an
 * [Input]. What the input hands over is read from the first commit's safe-area step (CallbackAdapter
 * tag 21 with ActionConsumer2's kind 1): the safe area as a Rect in preview pixels, to the consumer
 * that [Input.connect] is given, until the returned [Closeable] is closed.
 */
interface SafeRenderAreaProcessor : LocationSource {

    interface Input {
        fun connect(onSafeRenderArea: ValueConsumer<Rect>): Closeable
    }

    fun connectInput(input: Input): Closeable
}
