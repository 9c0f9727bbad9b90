package app.frames

import com.belrorix.camerakit.ImageProcessor

class AssignProcessorLambda(
    val renderer: CameraSession,
    val config: ImageProcessor.b_2,
    val textOptions: Set<ImageProcessor.b_2.d_2>
) : (ImageProcessor) -> Unit {
    override fun invoke(processor: ImageProcessor) {
        // Swaps in the new attachment and closes the previous one, so at most one stays open.
        renderer.attachmentRef.getAndSet(processor.t(config, textOptions))?.close()
        renderer.inputOptionsRef.set(Pair(config, textOptions))
    }
}
