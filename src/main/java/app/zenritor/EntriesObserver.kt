package app.zenritor

import androidx.lifecycle.Lifecycle
import app.adapter.IdentifiedItem

class EntriesObserver(
    private val controller: ZenriTorController
) : (List<IdentifiedItem>) -> Unit {
    override fun invoke(entries: List<IdentifiedItem>) {
        // Lists that arrive below STARTED are dropped, not queued. Only a later call shows them.
        if (controller.lifecycleOwner.lifecycle.currentState >= Lifecycle.State.STARTED) {
            controller.listMapper.create(entries).also {
                // The created object is both handed to the list and stored as itemDecoration.
                controller.view.list.h(it)
                controller.itemDecoration = it
            }
        }
    }
}
