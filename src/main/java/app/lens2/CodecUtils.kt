/*
 * Groups static helpers for view geometry and bottom-margin access, argument and null checks,
 * little-endian byte reads, a compact time-value decoder, and adapters that turn Processor and
 * Operation objects into empty or single-backed streams. Every helper sits in the companion object
 * with @JvmStatic, so Java callers reach them as static methods on CodecUtils. Several adapters
 * carry @JvmName, so Java sees names such as empty and getBlocking. The only shared state is the
 * nullable application field, which nothing here reads.
 */
package app.lens2

import app.lens2.ValueConsumer as Consumer

import android.app.Application
import android.os.Handler
import android.view.View
import android.view.ViewGroup
import com.belrorix.camerakit.internal.MediaUtils
import com.belrorix.camerakit.internal.ProtoMessageSchema
import com.belrorix.camerakit.internal.CameraFeature
import com.belrorix.camerakit.internal.y1_2
import com.belrorix.camerakit.internal.ProtocolParseException
import java.io.Closeable
import java.io.DataInput
import java.io.IOException
import java.util.Objects
import java.util.concurrent.TimeUnit

@Deprecated("Deprecated")
abstract class CodecUtils {
    companion object {
        @JvmField
        var application: Application? = null

        @JvmStatic
        fun centerOf(view: View, axis: Int): Double {
            val left: Int
            val right: Int
            // Axis 0 measures horizontally and any other value vertically; for left 10 and right
            // 31 the center is 20.5, since dividing by 2.0 keeps the half pixel.
            if (axis == 0) {
                left = view.left
                right = view.right
            } else {
                left = view.top
                right = view.bottom
            }
            return (right + left) / 2.0
        }

        @JvmStatic
        fun setBottomMargin(view: View, bottomMargin: Int) {
            val params = marginParams(view)
            // Views whose layout params are not MarginLayoutParams are left unchanged without any
            // error.
            if (params != null) {
                params.bottomMargin = bottomMargin
            }
        }

        @JvmStatic
        fun checkEntryNotNull(key: Any?, value: Any?) {
            // The key is checked first, so an entry with both parts null reports the null key.
            if (key == null) {
                throw NullPointerException("null key in entry: null=$value")
            }
            if (value == null) {
                throw NullPointerException("null value in entry: $key=null")
            }
        }

        @JvmStatic
        fun equal(a: Any?, b: Any?): Boolean {
            // The identity test makes two nulls equal; a null first argument with a non-null
            // second yields false without calling equals.
            return a === b || a != null && a.equals(b)
        }

        @JvmStatic
        fun readFixed64(bytes: ByteArray, position: Int): Long {
            // Little-endian: the byte at position is least significant, and masking each byte with
            // 255 stops sign extension, so bytes 01 followed by seven 00s give 1. Eight bytes from
            // position onward must exist.
            return (bytes[position].toLong() and 255) or ((bytes[position + 1].toLong() and 255) shl 8) or ((bytes[position + 2].toLong() and 255) shl 16) or ((bytes[position + 3].toLong() and 255) shl 24) or ((bytes[position + 4].toLong() and 255) shl 32) or ((bytes[position + 5].toLong() and 255) shl 40) or ((bytes[position + 6].toLong() and 255) shl 48) or ((bytes[position + 7].toLong() and 255) shl 56)
        }

        @JvmStatic
        fun marginParams(view: View): ViewGroup.MarginLayoutParams? {
            val layoutParams = view.layoutParams
            val params: ViewGroup.MarginLayoutParams? = if (layoutParams is ViewGroup.MarginLayoutParams) {
                layoutParams
            } else {
                null
            }
            if (params == null) {
                Objects.toString(view.layoutParams)
            }
            return params
        }

        @JvmStatic
        fun roundToInt(f: Float): Int {
            // Math.round turns NaN into 0, so NaN is rejected rather than silently becoming zero.
            if (f.isNaN()) {
                throw IllegalArgumentException("Cannot round NaN value.")
            }
            return Math.round(f)
        }

        @JvmStatic
        fun checkNonNegative(value: Int, name: String?): Int {
            // Zero passes; a null name prints as "null" in the message.
            if (value < 0) {
                throw IllegalArgumentException("$name cannot be negative but was: $value")
            }
            return value
        }

        @JvmStatic
        fun bottomMargin(view: View): Int {
            val params = marginParams(view)
            // Views without margin params report 0, the same as a real zero margin.
            return if (params == null) 0 else params.bottomMargin
        }

        @JvmStatic
        fun readFixed32(bytes: ByteArray, position: Int): Int {
            // Little-endian like readFixed64; the top byte needs no mask because shifting it by 24
            // pushes its sign bits out of the Int.
            return (bytes[position + 3].toInt() shl 24) or (bytes[position].toInt() and 255) or (bytes[position + 1].toInt() and 255 shl 8) or (bytes[position + 2].toInt() and 255 shl 16)
        }

        @JvmStatic
        @Throws(IOException::class)
        fun readTimeValue(input: DataInput): Long {
            val readUnsignedByte = input.readUnsignedByte()
            // the top two bits select the unit: half hours, minutes, seconds or a raw long
            val kind = readUnsignedByte shr 6
            val value: Long
            val multiplier: Long
            if (kind != 1) {
                if (kind != 2) {
                    // Kind 3 takes 9 bytes in all and returns the following long unscaled.
                    if (kind == 3) {
                        return input.readLong()
                    }
                    // Kind 0 is one byte: the low 6 bits are sign-extended, so byte 0x02 gives
                    // 3600000 and 0x3F gives -1 times 1800000.
                    value = (readUnsignedByte shl 26 shr 26).toLong()
                    multiplier = 1800000L
                } else {
                    // Kind 2 reads 5 bytes: the low 6 bits land in bits 32 to 37 with sign
                    // extension, and four more bytes fill bits 0 to 31, giving a signed 38-bit
                    // count of seconds.
                    value = ((readUnsignedByte.toLong() shl 58) shr 26) or
                            (input.readUnsignedByte().toLong() shl 24) or
                            (input.readUnsignedByte() shl 16).toLong() or
                            (input.readUnsignedByte() shl 8).toLong() or
                            input.readUnsignedByte().toLong()
                    multiplier = 1000L
                }
            } else {
                // Kind 1 reads 4 bytes: the low 6 bits become bits 24 to 29, sign-extended from
                // bit 29, then three bytes fill the rest for a signed 30-bit count of minutes.
                val high = (readUnsignedByte shl 26 shr 2) or (input.readUnsignedByte() shl 16) or (input.readUnsignedByte() shl 8)
                value = (input.readUnsignedByte() or high).toLong()
                multiplier = 60000L
            }
            return value * multiplier
        }

        @JvmStatic
        @JvmName("empty")
        @Suppress("UNCHECKED_CAST")
        fun <I, O> emptyOutputs(processor: Processor<I, O>): Observable<O> {
            // The processor is not used; one shared instance serves every element type through an
            // unchecked cast.
            return EmptyObservable3.INSTANCE as Observable<O>
        }

        @JvmStatic
        @JvmName("ignoreTimeout")
        @Suppress("UNCHECKED_CAST")
        fun emptyObserveEvery(operation: Operation<*, *>, timeUnit: TimeUnit): Observable<*> {
            // Both arguments are ignored and the same shared empty instance comes back.
            return EmptyObservable3.INSTANCE as Observable<*>
        }

        @JvmStatic
        @JvmName("singleToObservable")
        fun <I, R> toObservable(operation: Operation<in I, R>, input: I): Observable<R> {
            // The observable emits whatever the single built from this input emits.
            val observable: Observable<R> = operation.toSingle(input).toObservable()
            return observable
        }

        @JvmStatic
        @JvmName("getBlocking")
        fun <I, R> execute(operation: Operation<in I, R>, input: I): R {
            return operation.execute(input)
        }

        @JvmStatic
        @JvmName("emptyFlowable")
        @Suppress("UNCHECKED_CAST")
        fun <I, O> noOpInputs(processor: Processor<I, O>): Consumer<I> {
            // The processor is not used; every call hands back the same shared ignoreEvent
            // consumer.
            return NoOpConsumer4.ignoreEvent as Consumer<I>
        }

        // EmptySource2 calls emptyFlowable and empty under these names.
        @JvmStatic
        fun <I, O> onEmptyFlowable(processor: Processor<I, O>): Consumer<I> = noOpInputs(processor)

        @JvmStatic
        fun <I, O> onEmptyObservable(processor: Processor<I, O>): Observable<O> = emptyOutputs(processor)

        @JvmStatic
        fun defaultInstance(path: FeaturePath, prefix: String?, mask: Int): DefaultLogger {
            // Mask bit 2 replaces the prefix with an empty string, so a null prefix throws only
            // when that bit is clear. The path is never read, and DefaultLogger.DEFAULT is
            // returned either way.
            val actualPrefix = if ((mask and 2) != 0) "" else prefix
            if (actualPrefix == null) {
                throw NullPointerException("prefix")
            }
            return DefaultLogger.DEFAULT
        }
    }
}
