package location

import app.lens2.ValueConsumer as Consumer
import java.io.Closeable
import java.nio.ByteBuffer

/**
 * The processor that takes the microphone's audio (the lens engine's audio input): [connectInput]
 * hands it an [Input], to which it subscribes for frames until the returned [Closeable] is closed.
 */
interface AudioProcessor : LocationSource {

    interface Input {
        val channels: Int
        val sampleRate: Int
        val bufferSize: Int

        /** Frames go to [onFrameAvailable] until the result is closed. */
        fun subscribeTo(onFrameAvailable: Consumer<Frame>): Closeable

        interface Frame {
            val buffer: ByteBuffer
            val samplesCount: Int

            /** Called by the consumer once it is done with [buffer]. */
            fun recycle()
        }
    }

    fun connectInput(input: Input): Closeable
}
