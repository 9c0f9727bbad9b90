package app.drops

import app.resource.Resource
import kotlinx.coroutines.flow.StateFlow

interface DropsDataSource {
    /**
     * Returns a stream of [Resource] wrappers around the latest [Drops] data.
     */
    fun observeDrop(refreshId: String): StateFlow<Resource<Drops>>

    /**
     * Returns nothing, so any new data must be seen through observeDrop's stream.
     */
    fun refresh()
}
