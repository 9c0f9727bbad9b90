package app.lens2

import com.google.android.exoplayer2.extractor.ExtractorInput as PeekableInput
import com.google.android.exoplayer2.metadata.Metadata as TagMetadata
import com.google.android.exoplayer2.metadata.id3.Id3Decoder as Id3TagDecoder
import com.google.android.exoplayer2.metadata.id3.Id3Decoder.FramePredicate as Id3FrameFilter
import com.google.android.exoplayer2.util.ParsableByteArray as ParsableBytes
import java.io.EOFException
import java.io.IOException
import java.util.concurrent.CopyOnWriteArrayList
import com.looksery.sdk.listener.HintsListener
import com.belrorix.camerakit.internal.CameraLogger

// Its kinds 1-11, 14, 16-20, 23, 24 and 26-29 (their constructors, createPresetFilters, the lens
// life-cycle callbacks, subscribe, apply(t), the result-observer, client-interface, binding and
// location callbacks) and the imports only they use were moved, with their lines, to
// MultiTypeProcessorCases.kt (stays on build/excluded.txt): each needs classes that are out of the build
// or found nowhere. This file keeps kind 0 (the applied-lens timings, QuadFunction's apply; its frame
// statistics are SampleStatistics, what AppliedLensTimings takes), the kinds made by constructor(kind: Int)
// (kind 25's ID3 peek, read through exoplayer's ParsableByteArray, ExtractorInput and Id3Decoder, and the
// handler-slot list that removeListener edits), kind 21 (iterator over an iterable), kind 13 (the hint
// callbacks: its Binder2 is LazyEventHolder, whose eventRelay is hintEvents) and the
// constructors of kinds 12 and 22. Move a kind back with its constructor.

/**
 * processor for different types of components
 */
class MultiTypeProcessor<T1, T2, T3, T4, R> : QuadFunction<T1, T2, T3, T4, R>,
    ItemSource2<Any?>,
    HintsListener,
    com.belrorix.camerakit.PromptProcessor.PromptInput
{

    /** Selects which kind of delegate this instance wraps and how it behaves. */
    val kind: Int
    // Its type depends on kind. Each method casts it to the type its kind was built with, so
    // calling a method meant for another kind throws ClassCastException.
    var delegate: Any?

    constructor(kind: Int) {
        // Kinds other than 25 created through this constructor hold a CopyOnWriteArrayList of
        // handler slots.
        this.kind = kind
        // kind 25 keeps a 10-byte header buffer for peeking ID3 tags
        delegate = if (kind != 25) CopyOnWriteArrayList<Any?>() else ParsableBytes(10)
    }

    constructor(iterable: Iterable<*>) {
        kind = 21
        delegate = iterable
    }

    constructor(lensId: LensId) {
        kind = 0
        delegate = lensId
    }

    constructor(store: StateStore) {
        kind = 12
        delegate = store
    }

    constructor(store: ValueStore) {
        kind = 22
        delegate = store
    }

    constructor(binder: LazyEventHolder) {
        kind = 13
        delegate = binder
    }

    /**
     * Apply transform.
     */
    override fun apply(a: T1, b: T2, c: T3, d: T4): R {
        // Arguments arrive untyped and are cast here; this only works on an instance whose
        // delegate is a LensId (kind 0).
        val loadingLatency = d as LensLoadingLatency
        val stats = c as Pair<*, *>
        val durationMillis = b as Long
        val totalDurationMillis = a as Long
        val frameStats = stats.first as SampleStatistics
        val recordingMillis = (stats.second as Number).toLong()
        val samples = frameStats.samples
        // Frames per second over the recording time. Example: 300 samples in 10000 ms gives 30.0.
        // A zero sample count or duration yields 0.0 instead of dividing by zero.
        val fps = if (samples > 0L && recordingMillis > 0L) {
            samples / (recordingMillis / 1000.0)
        } else {
            0.0
        }

        return AppliedLensTimings(
            delegate as LensId,
            loadingLatency.latencyMillis,
            totalDurationMillis,
            durationMillis,
            frameStats,
            fps
        ) as R
    }

    /** Peeks over consecutive ID3 tags at the input start, decoding the first one. */
    @Throws(IOException::class, InterruptedException::class)
    fun peekId3Data(input: PeekableInput, framePredicate: Id3FrameFilter?): TagMetadata? {
        // Walks back-to-back ID3 tags from the current peek position: only the first tag is
        // decoded, and later ones are skipped but still counted so the caller's peek position ends
        // past all of them.
        val scratch = delegate as ParsableBytes
        var metadata: TagMetadata? = null
        var peekedBytes = 0
        while (true) {
            try {
                // An end of input while reading a 10-byte header ends the scan. Reads of a tag
                // body are outside this try, so a truncated body throws to the caller.
                input.peekFully(scratch.data as ByteArray, 0, 10, false)
            } catch (e: EOFException) {
                break
            }
            scratch.setPosition(0)
            // 4801587 is "ID3"
            if (scratch.readUnsignedInt24() != 4801587) {
                break
            }
            // Skips the two version bytes and the flags byte of the ID3v2 header to reach the size
            // field.
            scratch.skipBytes(3)
            // The size is synchsafe and excludes the 10-byte header, hence the +10 below. Example:
            // tags of size 100 and 50 give peekedBytes = 110 + 60 = 170.
            val tagLength = scratch.readSynchSafeInt()
            val totalLength = tagLength + 10
            // The header is already in scratch, so it is copied in front of the body and the
            // decoder sees the whole tag.
            if (metadata == null) {
                val tagData = ByteArray(totalLength)
                System.arraycopy(scratch.data as ByteArray, 0, tagData, 0, 10)
                input.peekFully(tagData, 10, tagLength, false)
                metadata = Id3TagDecoder(framePredicate).decode(tagData, totalLength)
            } else {
                input.advancePeekPosition(tagLength, false)
            }
            peekedBytes += totalLength
        }
        // Resetting and then advancing leaves the peek position just after the last tag, or at 0
        // when no tag was found, without consuming anything from the read position.
        input.resetPeekPosition()
        input.advancePeekPosition(peekedBytes, false)
        return metadata
    }

    // Matches by identity and removes every slot holding the listener.
    fun removeListener(listener: Any?) {
        // Removing while iterating is allowed because a CopyOnWriteArrayList iterator works on a
        // snapshot. The slot is marked pending before it leaves the list.
        for (slot in delegate as CopyOnWriteArrayList<HandlerSlot<*>>) {
            if (slot.value === listener) {
                slot.pending = true
                (delegate as CopyOnWriteArrayList<*>).remove(slot)
            }
        }
    }

    override fun showHint(filterId: String, hintId: String) {
        CameraLogger.INSTANCE.debug("DefaultHintProcessor")
        with(CacheBase2.CACHE_SIZE_POOL) {
            val l = wrapValue(filterId)
            val h = wrapValue(hintId)
            // Both IDs must parse as lens IDs, otherwise the hint is dropped without notice.
            if (l is LensId && h is LensId) {
                (delegate as LazyEventHolder).eventRelay.accept(
                    ShowHint(l, h)
                )
            }
        }
    }

    override fun hideHint(filterId: String) {
        val logger = CameraLogger.INSTANCE
        "try to hide hint for lens = $filterId"
        // Filter IDs that do not parse to a lens ID are ignored.
        logger.debug("DefaultHintProcessor")

        (CacheBase2.CACHE_SIZE_POOL.wrapValue(filterId) as? LensId
            ?: return@hideHint).let {
            (delegate as LazyEventHolder).eventRelay.accept(
                HideHint(it)
            )
        }
    }

    override fun iterator(): Iterator<Any?> {
        return (delegate as Iterable<Any?>).iterator()
    }

}
