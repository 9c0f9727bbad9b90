/*
 * Only while the owner is at least STARTED, turns the new entries' data into a scroll listener
 * through entriesMapper, adds it to the list and keeps it in entriesDecoration.
 */
package app.drops

import adapter.GalleryItem
import androidx.lifecycle.Lifecycle

class EntriesObserver(private val header: LanyardHeader) : (List<GalleryItem>) -> Unit {
    override fun invoke(newEntries: List<GalleryItem>) {
        header.run { if (lifecycleOwner.lifecycle.currentState >= Lifecycle.State.STARTED) {
            entriesMapper.create(newEntries.map { it.data }).also { header.binding.drops.addOnScrollListener(it) }.also { header.entriesDecoration = it }
        } }
    }
}
