package app.drops

import app.resource.Resource
import kotlinx.coroutines.flow.StateFlow

/** Models a repository that can provide or fetch drops data. */
interface DropsRepository {
    fun refresh()

    /**
     * Observes a single drop selected by its id.
     */
    fun observeDrop(id: String): StateFlow<Resource<DropItem>>

    fun observeDrops(): StateFlow<Resource<List<DropItem>>>
}
