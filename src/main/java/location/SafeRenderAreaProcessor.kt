package location

import java.io.Closeable

/**
 * Missing from the first commit: the processor told the part of the preview that lenses may draw
 * on. LensesProcessorImpl imports it, ProcessorFactory (as location.Processor) connects it to an
 * [Input]; what the input hands over is not shown by any caller in the tree.
 */
interface SafeRenderAreaProcessor : LocationSource {

    interface Input

    fun connectInput(input: Input): Closeable
}
