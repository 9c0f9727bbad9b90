/*
 * Most of these static helpers decode protobuf wire-format bytes; the rest close resources, read a
 * zone record, escape bytes for printing, and build observables, pages and handlers. The byte
 * readers share one convention: each takes the array and a start position, returns the position
 * just after what it consumed, and leaves the decoded value in the MediaEventDispatcher passed as
 * state, in intValue, longValue or objectValue. Because every reader overwrites state, a caller
 * must take the value out before the next read. readVarint32 handles one-byte varints itself and
 * passes longer ones to readVarint32Slow; skipField and readField each call themselves for the
 * fields nested in a group.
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
import conversion.Conversions
import options.QueryOptions
import paging.Page
import java.io.Closeable
import java.io.DataInput
import java.io.IOException
import java.util.Objects
import java.util.concurrent.TimeUnit

/**
 * Members moved out of CodecUtils with their lines: they wait on names found nowhere
 * (the decoder registers MediaEventDispatcher, Operation, Processor, RecordedZone, MultiTypeProcessor's
 * byte wrapper, the config reader's observeX, CallsiteHandler, Table/Query/Page,
 * SuppressedExceptions, CombinerAdapter, DisposableContainer). Their callers name them CodecUtils.X:
 * a member that builds goes back into CodecUtils.
 */
@Deprecated("Deprecated")
abstract class CodecUtilsRest {
    companion object {
        @JvmStatic
        fun closeFinally(closeable: Closeable?, e: Throwable?) {
            if (closeable != null) {
                if (e == null) {
                    closeable.close()
                } else {
                    // When the block already failed, a failure from close is attached to e as
                    // suppressed, so it never replaces e.
                    try {
                        closeable.close()
                    } catch (e1: Throwable) {
                        // Skipped when close threw the very object e, so e is never added to
                        // itself.
                        if (e !== e1) {
                            SuppressedExceptions.instance.addSuppressed(e, e1)
                        }
                    }
                }
            }
        }

        /**
         * Reads a varint length, then that many bytes decoded as UTF-8 by Utf8.processor, and
         * returns the position after the string.
         */
        @JvmStatic
        @Throws(ProtocolParseException::class)
        fun readStringValue(bytes: ByteArray, position: Int, state: MediaEventDispatcher): Int {
            val start = readVarint32(bytes, position, state)
            val length = state.intValue
            if (length < 0) {
                throw ProtocolParseException.negativeSize()
            }
            // An empty string consumes only its length prefix and reads no bytes.
            if (length == 0) {
                state.objectValue = ""
                return start
            }
            state.objectValue = Utf8.processor.decodeUtf8(bytes, start, length)
            return start + length
        }

        /**
         * Decodes a base-128 varint into a long. Each byte gives its low seven bits, least
         * significant group first, and a set high bit (a negative byte) means another byte
         * follows. Example: bytes 0xAC 0x02 give 44 or (2 shl 7) = 300, and the position advances
         * by two.
         */
        @JvmStatic
        fun readVarint64(bytes: ByteArray, position: Int, state: MediaEventDispatcher): Int {
            var pos = position + 1
            val first = bytes[position].toLong()
            // A non-negative first byte is the whole value, from 0 to 127.
            if (first >= 0L) {
                state.longValue = first
                return pos
            }
            var current = bytes[pos++]
            var value = (first and 0x7fL) or ((current.toInt() and 0x7f).toLong() shl 7)
            var shift = 7
            while (current < 0) {
                current = bytes[pos]
                shift += 7
                value = value or ((current.toInt() and 0x7f).toLong() shl shift)
                pos++
            }
            state.longValue = value
            return pos
        }

        /**
         * Moves past one field's value without keeping it. The tag's low three bits, its wire
         * type, choose the width: a varint is read, fixed 64-bit and 32-bit values skip 8 and 4
         * bytes, and a length-delimited value skips its prefix plus that many bytes.
         */
        @JvmStatic
        @Throws(ProtocolParseException::class)
        fun skipField(tag: Int, bytes: ByteArray, position: Int, limit: Int, state: MediaEventDispatcher): Int {
            var pos = position
            // A field number of zero (a tag below 8) is rejected.
            if ((tag ushr 3) != 0) {
                when (tag and 0x7) {
                    0 -> {
                        return readVarint64(bytes, pos, state)
                    }
                    1 -> {
                        return pos + 8
                    }
                    2 -> {
                        return readVarint32(bytes, pos, state) + state.intValue
                    }
                    3 -> {
                        // The tag that closes this group has the same field number with wire type
                        // 4. For field 5, start tag 43 gives end tag 44.
                        val endGroup = (tag and 7.inv()) or 4
                        var fieldTag = 0
                        while (true) {
                            // Nested fields are skipped one by one until the end tag is seen. If
                            // limit comes first, fieldTag differs from the end tag and the check
                            // below throws.
                            if (pos >= limit) {
                                break
                            }
                            pos = readVarint32(bytes, pos, state)
                            fieldTag = state.intValue
                            if (fieldTag == endGroup) {
                                break
                            }
                            pos = skipField(fieldTag, bytes, pos, limit, state)
                        }
                        if (pos > limit || fieldTag != endGroup) {
                            throw ProtocolParseException.parseFailed()
                        }
                        return pos
                    }
                    5 -> {
                        return pos + 4
                    }
                    else -> {
                        // Wire types 4, 6 and 7 throw the same exception as a zero field number,
                        // so an end-group tag outside a group fails here.
                        throw ProtocolParseException.zeroTag()
                    }
                }
            } else {
                throw ProtocolParseException.zeroTag()
            }
        }

        /**
         * Works like skipField, but stores each value in fields under its full tag. Varints are
         * stored as longs, fixed values as readFixed64 and readFixed32 return them,
         * length-delimited values as a copied ByteString, and groups as a nested UnknownFieldSet.
         */
        @JvmStatic
        @Throws(ProtocolParseException::class)
        fun readField(tag: Int, bytes: ByteArray, position: Int, limit: Int, fields: UnknownFieldSet, state: MediaEventDispatcher): Int {
            var pos = position
            if ((tag ushr 3) != 0) {
                when (tag and 0x7) {
                    0 -> {
                        val end = readVarint64(bytes, pos, state)
                        fields.storeField(tag, state.longValue)
                        return end
                    }
                    1 -> {
                        fields.storeField(tag, readFixed64(bytes, pos))
                        return pos + 8
                    }
                    2 -> {
                        val start = readVarint32(bytes, pos, state)
                        val length = state.intValue
                        if (length < 0) {
                            throw ProtocolParseException.negativeSize()
                        }
                        // The length is bounded by the bytes left in the array after the prefix,
                        // so a longer length throws truncatedInput instead of reading past the
                        // end.
                        if (length > bytes.size - start) {
                            throw ProtocolParseException.truncatedInput()
                        }
                        // A zero length stores the shared ByteString.EMPTY instead of a copy.
                        fields.storeField(tag, if (length == 0) ByteString.EMPTY else ByteString.copyFrom(bytes, start, length))
                        return start + length
                    }
                    3 -> {
                        // Nested fields collect in their own set, which is stored under the
                        // group's start tag only after the end tag has matched.
                        val group = UnknownFieldSet.newInstance()
                        val endGroup = (tag and 7.inv()) or 4
                        var fieldTag = 0
                        while (true) {
                            if (pos >= limit) {
                                break
                            }
                            pos = readVarint32(bytes, pos, state)
                            fieldTag = state.intValue
                            if (fieldTag == endGroup) {
                                break
                            }
                            pos = readField(fieldTag, bytes, pos, limit, group, state)
                        }
                        if (pos > limit || fieldTag != endGroup) {
                            throw ProtocolParseException.parseFailed()
                        }
                        fields.storeField(tag, group)
                        return pos
                    }
                    5 -> {
                        fields.storeField(tag, readFixed32(bytes, pos))
                        return pos + 4
                    }
                    else -> {
                        throw ProtocolParseException.zeroTag()
                    }
                }
            } else {
                throw ProtocolParseException.zeroTag()
            }
        }

        /**
         * Reads a zone record whose first unsigned byte picks its form. 80 reads a RecordedZone as
         * it is, 70 builds a FixedZone from a UTF string and two time values, and 67 reads a
         * RecordedZone and wraps it in a CachedZone. Any other byte throws IOException.
         */
        @JvmStatic
        @Throws(IOException::class)
        fun readTypedValue(input: DataInput, s: String): y1_2 {
            val readUnsignedByte = input.readUnsignedByte()
            if (readUnsignedByte != 67) {
                if (readUnsignedByte != 70) {
                    if (readUnsignedByte != 80) {
                        throw IOException("Invalid encoding")
                    }
                    return RecordedZone.read(input, s)
                }
                val fixed = FixedZone(s, input.readUTF(), readTimeValue(input).toInt(), readTimeValue(input).toInt())
                val utc = y1_2.v
                // When the new zone equals y1_2.v, that existing object is returned instead.
                return if (fixed == utc) utc else fixed
            }
            val recorded = RecordedZone.read(input, s)
            val zone: Any = recorded
            // A zone that is already a CachedZone is returned without a second wrapper.
            return if (zone is CachedZone) zone else CachedZone(recorded)
        }

        /**
         * Renders bytes as the body of a C-style string literal. Quote, apostrophe and backslash
         * get a backslash, bytes 7 to 13 their letter escapes, other bytes outside 32 to 126 an
         * octal escape, and printable bytes appear as themselves.
         */
        @JvmStatic
        fun escapeCString(bytes: ByteString): String {
            val wrapper = MultiTypeProcessor(bytes)
            val builder = StringBuilder(bytes.size())
            var i = 0
            while (i < (wrapper.value as ByteString).size()) {
                var a = (wrapper.value as ByteString).byteAt(i)
                when (a) {
                    34 -> builder.append("\\\"")
                    39 -> builder.append("\\'")
                    92 -> builder.append("\\\\")
                    7 -> builder.append("\\a")
                    8 -> builder.append("\\b")
                    9 -> builder.append("\\t")
                    10 -> builder.append("\\n")
                    11 -> builder.append("\\v")
                    12 -> builder.append("\\f")
                    13 -> builder.append("\\r")
                    else -> {
                        // non-printable bytes are written as a three-digit octal escape
                        if (a < 32 || a > 126) {
                            builder.append('\\')
                            // The three digits take bits 7-6, 5-3 and 2-0, each offset into the
                            // characters '0' to '7'. Example: byte -1 (0xFF) gives \377 and byte 1
                            // gives \001.
                            builder.append(((a ushr 6 and 3) + 48).toChar())
                            builder.append(((a ushr 3 and 7) + 48).toChar())
                            // The last digit replaces a, so the shared append below writes it.
                            a = (a and 7) + 48
                        }
                        builder.append(a.toChar())
                    }
                }
                i++
            }
            return builder.toString()
        }

        /**
         * Emits whether either of two NV lens settings is non-zero. Each setting is observed
         * through the repository's config reader, converted to Int, and its first value taken with
         * the feature's value as the fallback. zip then pairs the two results.
         */
        @JvmStatic
        fun lensesNvFlagObservable(repository: ConfigurationRepository): Observable2<Boolean> {
            val byteArrayClass: Class<*> = ByteArray::class.java
            val reader = MediaUtils.createWith(repository, null, 1)
            val nvMode = CameraFeature.LENSES_NV_MODE
            val intClass: Class<*> = Int::class.javaObjectType
            val booleanClass: Class<*> = Boolean::class.java
            // intClass is the boxed Int class, so this chain selects observeInt. Each branch picks
            // the reader method for one requested value type.
            val nvModeValues: Observable<*> = if (intClass == booleanClass || intClass == Boolean::class.javaObjectType) {
                reader.observeBoolean(nvMode)
            } else if (intClass == Int::class.javaObjectType || intClass == Int::class.javaObjectType) {
                reader.observeInt(nvMode)
            } else if (intClass == Long::class.java || intClass == Long::class.javaObjectType) {
                reader.observeLong(nvMode)
            } else if (intClass == Float::class.java || intClass == Float::class.javaObjectType) {
                reader.observeFloat(nvMode)
            } else if (intClass == Double::class.java || intClass == Double::class.javaObjectType) {
                reader.observeDouble(nvMode)
            } else if (intClass == String::class.java || intClass == String::class.java) {
                reader.observeString(nvMode)
            } else {
                if (!(intClass == byteArrayClass || intClass == Array<Byte>::class.java)) {
                    throw IllegalArgumentException(Strings.concat("Unsupported input type: [", Int::class.javaObjectType, ']'))
                }
                reader.observeBytes(nvMode)
            }
            val nvModes = Conversions.convert(Int::class.javaObjectType, 0, nvModeValues)
            val nvModeFirst = nvModes.first(nvMode.u.u as Int)
            val growthMode = CameraFeature.LENSES_NV_GROWTH_MODE
            val growthModeValues: Observable<*> = if (intClass == booleanClass || intClass == Boolean::class.javaObjectType) {
                reader.observeBoolean(growthMode)
            } else if (intClass == Int::class.javaObjectType || intClass == Int::class.javaObjectType) {
                reader.observeInt(growthMode)
            } else if (intClass == Long::class.java || intClass == Long::class.javaObjectType) {
                reader.observeLong(growthMode)
            } else if (intClass == Float::class.java || intClass == Float::class.javaObjectType) {
                reader.observeFloat(growthMode)
            } else if (intClass == Double::class.java || intClass == Double::class.javaObjectType) {
                reader.observeDouble(growthMode)
            } else if (intClass == String::class.java || intClass == String::class.java) {
                reader.observeString(growthMode)
            } else {
                if (!(intClass == byteArrayClass || intClass == Array<Byte>::class.java)) {
                    throw IllegalArgumentException(Strings.concat("Unsupported input type: [", Int::class.javaObjectType, ']'))
                }
                reader.observeBytes(growthMode)
            }
            val growthModes = Conversions.convert(Int::class.javaObjectType, 0, growthModeValues)
            // The two values are combined with OR: nv 0 and growth 2 give true, and both 0 give
            // false.
            return Observable2.zip(nvModeFirst, growthModes.first(growthMode.u.u as Int), { nvModeValue: Int, growthModeValue: Int ->
                nvModeValue != 0 || growthModeValue != 0
            })
        }

        /**
         * Builds the handler from handler, callsite and the value of CallsiteHandler.enabledFlag
         * read at this call.
         */
        @JvmStatic
        fun withCallsite(handler: Handler, callsite: FeaturePath): CallsiteHandler {
            return CallsiteHandler(handler, CallsiteHandler.enabledFlag.get(), callsite)
        }

        /**
         * Builds a Page over a Query of the table by its name. mask bit 0x1 replaces offset with 0
         * and bit 0x10 replaces limit with 100. Example: mask 0x11 with offset 40 and limit 20
         * gives start 0 and count 100, while mask 0 keeps 40 and 20.
         */
        @JvmStatic
        fun page(table: Table, offset: Int, options: QueryOptions?, s: String?, ss: Array<String>?, limit: Int, mask: Int): Page {
            val start = if ((mask and 1) != 0) 0 else offset
            val count = if ((mask and 0x10) != 0) 100 else limit
            val name = table.name()
            val query = Query(table, null, name, null)
            return Page(query, count, start)
        }

        /**
         * Same framing and checks as readStringValue, but decodes with the String constructor and
         * Encodings.UTF_8 instead of Utf8.processor.
         */
        @JvmStatic
        @Throws(ProtocolParseException::class)
        fun readUtf8String(bytes: ByteArray, position: Int, state: MediaEventDispatcher): Int {
            val start = readVarint32(bytes, position, state)
            val length = state.intValue
            if (length < 0) {
                throw ProtocolParseException.negativeSize()
            }
            if (length == 0) {
                state.objectValue = ""
                return start
            }
            state.objectValue = String(bytes, start, length, Encodings.UTF_8)
            return start + length
        }

        /**
         * Handles a one-byte varint (0 to 127) inline. A byte with its high bit set is passed,
         * together with the position after it, to readVarint32Slow.
         */
        @JvmStatic
        fun readVarint32(bytes: ByteArray, position: Int, state: MediaEventDispatcher): Int {
            val next = position + 1
            val first = bytes[position]
            if (first >= 0) {
                state.intValue = first.toInt()
                return next
            }
            return readVarint32Slow(first.toInt(), bytes, next, state)
        }

        /**
         * Reads a packed repeated varint field: a length prefix, then varints until that many
         * bytes are used, each appended to the IntArrayList. Example: prefix 3 followed by 01 96
         * 01 adds 1 and 150.
         */
        @JvmStatic
        @Throws(ProtocolParseException::class)
        fun readPackedVarints(bytes: ByteArray, position: Int, list: SliceableList<*>, state: MediaEventDispatcher): Int {
            val ints = list as IntArrayList
            var pos = readVarint32(bytes, position, state)
            val end = state.intValue + pos
            while (pos < end) {
                pos = readVarint32(bytes, pos, state)
                ints.addInt(state.intValue)
            }
            // Ending past end means the last varint ran over the declared length.
            if (pos != end) {
                throw ProtocolParseException.truncatedInput()
            }
            return pos
        }

        /**
         * Reads consecutive unpacked entries of one repeated varint field, starting at the first
         * value with its tag already consumed. After each value it peeks at the next tag: the same
         * tag continues the loop, a different one stops it.
         */
        @JvmStatic
        fun readRepeatedField(tag: Int, bytes: ByteArray, position: Int, limit: Int, list: SliceableList<*>, state: MediaEventDispatcher): Int {
            val ints = list as IntArrayList
            var pos = readVarint32(bytes, position, state)
            while (true) {
                ints.addInt(state.intValue)
                if (pos >= limit) {
                    return pos
                }
                val next = readVarint32(bytes, pos, state)
                // On a different tag the returned pos is still before that tag, so the caller
                // reads it again as the next field.
                if (tag != state.intValue) {
                    break
                }
                pos = readVarint32(bytes, next, state)
            }
            return pos
        }

        /**
         * Finishes a varint whose first byte had its high bit set, reading up to four more bytes
         * as 7-bit groups at shifts 7, 14, 21 and 28. Example: first 0xAC then 0x02 takes the b1
         * >= 0 branch, giving 44 or (2 shl 7) = 300 and returning position + 1.
         */
        @JvmStatic
        fun readVarint32Slow(first: Int, bytes: ByteArray, position: Int, state: MediaEventDispatcher): Int {
            var result = first and 0x7f
            var pos = position + 1
            val b1 = bytes[position]
            val shifted: Int
            if (b1 < 0) {
                var partial = result or ((b1.toInt() and 0x7f) shl 7)
                var pos2 = pos + 1
                val b2 = bytes[pos]
                if (b2 >= 0) {
                    // b2 is non-negative here, so it is shifted without masking.
                    state.intValue = partial or (b2.toInt() shl 14)
                    return pos2
                }
                result = partial or ((b2.toInt() and 0x7f) shl 14)
                pos = pos2 + 1
                val b3 = bytes[pos2]
                if (b3 < 0) {
                    partial = result or ((b3.toInt() and 0x7f) shl 21)
                    pos2 = pos + 1
                    val b4 = bytes[pos]
                    if (b4 < 0) {
                        // This is the fifth byte with its high bit set. Its bits above bit 31 fall
                        // off the Int shift, so the result keeps only the low 32 bits.
                        val value = partial or ((b4.toInt() and 0x7f) shl 28)
                        // skip the remaining bytes of an over-long varint
                        var next = pos2 + 1
                        while (bytes[pos2] < 0) {
                            pos2 = next
                            next = pos2 + 1
                        }
                        state.intValue = value
                        return next
                    }
                    state.intValue = partial or (b4.toInt() shl 28)
                    return pos2
                }
                shifted = b3.toInt() shl 21
            } else {
                shifted = b1.toInt() shl 7
            }
            state.intValue = result or shifted
            return pos
        }

        /**
         * Uses the same tag-peeking loop as readRepeatedField. Each element is a length-delimited
         * message read by readMessage and added from state.objectValue.
         */
        @JvmStatic
        @Throws(ProtocolParseException::class)
        @Suppress("UNCHECKED_CAST")
        fun readRepeatedMessage(schema: SchemaOps<*>, tag: Int, bytes: ByteArray, position: Int, limit: Int, list: SliceableList<*>, state: MediaEventDispatcher): Int {
            var pos = readMessage(schema, bytes, position, limit, state)
            while (true) {
                (list as MutableList<Any?>).add(state.objectValue)
                if (pos >= limit) {
                    return pos
                }
                val next = readVarint32(bytes, pos, state)
                if (tag != state.intValue) {
                    break
                }
                pos = readMessage(schema, bytes, next, limit, state)
            }
            return pos
        }

        /**
         * Reads a group-encoded message through the schema cast to ProtoMessageSchema, up to the
         * given end-group tag. The message goes to state.objectValue, and the returned position is
         * the one the schema returns.
         */
        @JvmStatic
        @Throws(ProtocolParseException::class)
        @Suppress("UNCHECKED_CAST")
        fun readGroup(schema: SchemaOps<*>, bytes: ByteArray, position: Int, limit: Int, endGroup: Int, state: MediaEventDispatcher): Int {
            val messageSchema = schema as ProtoMessageSchema<Any?>
            val message = messageSchema.a()
            val end = messageSchema.o(message, bytes, position, limit, endGroup, state)
            messageSchema.g(message)
            state.objectValue = message
            return end
        }

        /**
         * Reads a length-delimited message. A one-byte length is read inline, and a longer one
         * goes through readVarint32Slow. A new instance is then merged from the bytes pos to pos +
         * length and made immutable before it is put in state.objectValue.
         */
        @JvmStatic
        @Throws(ProtocolParseException::class)
        @Suppress("UNCHECKED_CAST")
        fun readMessage(schema: SchemaOps<*>, bytes: ByteArray, position: Int, limit: Int, state: MediaEventDispatcher): Int {
            val ops = schema as SchemaOps<Any?>
            var pos = position + 1
            var length = bytes[position].toInt()
            if (length < 0) {
                pos = readVarint32Slow(length, bytes, pos, state)
                length = state.intValue
            }
            // The message must fit between pos and limit. Example: with limit 10, pos 4 and length
            // 7 this throws, and a negative length from an over-long varint fails here too.
            if (length < 0 || length > limit - pos) {
                throw ProtocolParseException.truncatedInput()
            }
            val message = ops.newInstance()
            val end = length + pos
            ops.mergeFrom(message, bytes, pos, end, state)
            ops.makeImmutable(message)
            state.objectValue = message
            return end
        }

        /**
         * Reads a length-delimited value as readField does, but leaves it in state.objectValue
         * instead of a field set.
         */
        @JvmStatic
        @Throws(ProtocolParseException::class)
        fun readBytes(bytes: ByteArray, position: Int, state: MediaEventDispatcher): Int {
            val start = readVarint32(bytes, position, state)
            val length = state.intValue
            if (length < 0) {
                throw ProtocolParseException.negativeSize()
            }
            if (length > bytes.size - start) {
                throw ProtocolParseException.truncatedInput()
            }
            if (length == 0) {
                state.objectValue = ByteString.EMPTY
                return start
            }
            state.objectValue = ByteString.copyFrom(bytes, start, length)
            return start + length
        }

        /**
         * mask bit 0x1 sets the period to 1 instead of l, and bit 0x2 sets the unit to SECONDS
         * instead of unit. Mask 3 therefore observes every second.
         */
        @JvmStatic
        fun observeEvery(operation: Operation<*, *>, l: Long, unit: TimeUnit?, mask: Int): Observable<*> {
            return operation.observeEvery(if ((mask and 1) != 0) 1L else l, if ((mask and 2) != 0) TimeUnit.SECONDS else unit)
        }

        /**
         * Adapts combiner through CombinerAdapter for Observable.combineLatest, which emits once
         * both sources have emitted and again on each later emission of either.
         */
        @JvmStatic
        fun <T1, T2, R> combineLatest(source: Observable<T1>, observable2: Observable<T2>, combiner: Combiner<in T1, in T2, out R>): Observable<R> {
            return Observable.combineLatest(source, observable2, CombinerAdapter(combiner))
        }

        /**
         * Adds disposable to the container, which must be a CompositeDisposable or the cast
         * throws. It returns the same disposable so the call can wrap an expression.
         */
        @JvmStatic
        fun <T : Disposable> addTo(disposable: T, disposableContainer: DisposableContainer): T {
            (disposableContainer as CompositeDisposable).add(disposable)
            return disposable
        }
    }
}
