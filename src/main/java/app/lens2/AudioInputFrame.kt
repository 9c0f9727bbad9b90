/*
 * Carries one audio frame's bytes and timestamp for Audio.Input.Frame, and release hands the
 * instance back to Pools.itemPool for reuse.
 */
package app.lens2

import location.Audio

class AudioInputFrame : Audio.Input.Frame {

    @JvmField
    var bytes: ByteArray = EmptyBytes.EMPTY
    @JvmField
    var timestamp: Int = 0
    override fun release() {
        Pools.itemPool.release(this)
    }

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (javaClass != other?.javaClass) return false
        other as app.lens2.AudioInputFrame
        // Equality and hashCode use the array contents, so two frames with equal bytes and
        // timestamp match even when they hold different array objects.
        if (!bytes.contentEquals(other.bytes)) return false
        return if (timestamp != other.timestamp) false else (true)
    }

    override fun hashCode(): Int {
        var result = bytes.contentHashCode()
        result = result * 31 + timestamp
        return result
    }

    override fun getBytes(): ByteArray {
        return this.bytes
    }

    override fun getTimestamp(): Int {
        return this.timestamp
    }
}
