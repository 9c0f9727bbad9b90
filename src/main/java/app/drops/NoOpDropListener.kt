package app.drops

import app.drops.adapter.AdapterDelegate

class NoOpDropListener : AdapterDelegate<Any> {
    /**
     * Ignores every update, for places that need an AdapterDelegate but no reaction.
     */
    override fun onItemUpdated(data: Any) {}
}
