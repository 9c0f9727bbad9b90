/*
 * Attaches the configured input to a processor, closing any attachment it replaces, then stores
 * the input and options for later frame processing.
 */
package app.frames

import com.belrorix.camerakit.ImageProcessor

class AssignProcessorLambda(
    val renderer: CameraSession,
    val config: ImageProcessor.Input,
    val textOptions: Set<ImageProcessor.Input.Source>
) : (ImageProcessor) -> Unit {
    override fun invoke(processor: ImageProcessor) {
        renderer.attachmentRef.getAndSet(processor.attachInputWithOptions(config, textOptions))?.close()
        renderer.inputOptionsRef.set(Pair(config, textOptions))
    }
}
