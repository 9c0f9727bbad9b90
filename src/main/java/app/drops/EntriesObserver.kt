package app.drops

import androidx.lifecycle.Lifecycle

class EntriesObserver(private val header: LanyardHeader) : (List<Entry>) -> Unit {
    override fun invoke(newEntries: List<Entry>) {
        // Entries delivered before the owner reaches STARTED are ignored, not queued.
        header.run { if (lifecycleOwner.lifecycle.currentState >= Lifecycle.State.STARTED) {
            entriesMapper.createAdapter(newEntries).also { header.binding.list.addItemDecoration(it) }.also { header.entriesDecoration = it }
        } }
    }
}
