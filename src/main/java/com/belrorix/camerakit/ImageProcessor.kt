/*
 * Defines an image processor that is also a LocationSource, where inputs and outputs are attached
 * separately and every attach call returns a Closeable for that attachment. An Input reports its
 * size, mirroring, format and current Frame, which carries transform, zoom, exposure and
 * timestamp, and it pushes changes through observe. An Output carries a mode and a Handle, with
 * base classes that wrap a Surface or a SurfaceTexture. Connections only forwards to the two plain
 * attach methods.
 */
package com.belrorix.camerakit

import android.graphics.Color
import android.graphics.SurfaceTexture
import android.view.Surface
import app.lens2.ValueConsumer as Consumer
import location.LocationSource
import java.io.Closeable

interface ImageProcessor : LocationSource {

    fun attachInput(
        input: Input
    ): Closeable

    fun attachInputWithOptions(
        input: Input,
        options: Set<Input.Source>
    ): Closeable

    /**
     * The consumer gets sets of TrackingMode, and SURFACE_TRACKING is the only constant, so each
     * set is either empty or holds just that one value.
     */
    fun observeTracking(
        consumer: Consumer<Set<Input.TrackingMode>>
    ): Closeable

    fun attachOutput(
        output: Output
    ): Closeable

    fun attachOutputWithOptions(
        output: Output,
        options: Set<Output.Option>
    ): Closeable

    /**
     * Because Failure is sealed, it can only be extended in this package and module, and both of
     * its optional arguments go straight to RuntimeException.
     */
    sealed class Failure(message: String? = null, cause: Throwable? = null) :
        RuntimeException(message, cause) {
        class Graphics(message: String? = null, cause: Throwable? = null) :
            Failure(message, cause)
    }

    interface Input {
        fun setFormat(format: Int)
        val width: Int
        val height: Int
        val isMirrored: Boolean
        val outputFormat: Int
        val output: Frame

        fun observe(consumer: Consumer<Input>): Closeable

        interface Frame {
            val transform: FloatArray
            val zoom: Float
            val exposure: Float
            val timestamp: Long

            fun release()
        }

        abstract class TextureInput(
            texture: SurfaceTexture
        ) : Input

        interface PausableInput : Input, Closeable {
            fun pause()
            fun resume()
        }

        sealed class Source {
            object Unspecified : Source()
            object Fixed : Source()
        }

        enum class TrackingMode {
            SURFACE_TRACKING
        }

        companion object {
            const val NONE = 0
        }
    }

    interface Output {
        val mode: OutputMode
        val handle: Handle
        val outputFormat: Int

        interface Handle

        sealed class Option {
            object Retain : Option()
            /**
             * Retain is a single object, while ClearOnDisconnect is a data class, so two instances
             * with the same color compare equal; the color defaults to Color.BLACK.
             */
            data class ClearOnDisconnect(val color: Int = Color.BLACK) : Option()
        }

        enum class OutputMode {
            PREVIEW,
            RECORDING,
            SNAPSHOT,
        }

        abstract class SurfaceOutput(
            val surface: Surface,
            override val mode: OutputMode,
        ) : Output {
            /**
             * Both surface-backed base classes return Int.MIN_VALUE here on every read rather than
             * storing a value.
             */
            override val outputFormat: Int
                get() = Int.MIN_VALUE
        }

        abstract class TextureOutput(
            val texture: SurfaceTexture,
            override val mode: OutputMode,
        ) : Output {
            override val outputFormat: Int
                get() = Int.MIN_VALUE
        }
    }

    /**
     * Static helpers that forward to the attach methods of a given [ImageProcessor].
     */
    object Connections {
        @JvmStatic
        fun connectInput(processor: ImageProcessor, input: Input): Closeable {
            return processor.attachInput(input)
        }

        @JvmStatic
        fun connectOutput(processor: ImageProcessor, output: Output): Closeable {
            return processor.attachOutput(output)
        }
    }
}
