package app.zenritor

import androidx.lifecycle.Lifecycle

class EntriesObserver(
    private val controller: ZenriTorController
) : (List<Any>) -> Unit {
    override fun invoke(entries: List<Any>) {
        // Lists that arrive below STARTED are dropped, not queued. Only a later call shows them.
        if (controller.lifecycleOwner.lifecycle.currentState >= Lifecycle.State.STARTED) {
            controller.listMapper.create(entries).also {
                // The created listener is both handed to the list and stored as scrollListener.
                controller.scrollListener?.let { old -> controller.binding.contentRecycler.removeOnScrollListener(old) }
                controller.binding.contentRecycler.addOnScrollListener(it)
                controller.scrollListener = it
            }
        }
    }
}
