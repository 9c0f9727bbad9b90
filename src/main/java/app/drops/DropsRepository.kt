package app.drops

import eg.q_2
import mc.a_2

/** Models a repository that can provide or fetch drops data. */
interface DropsRepository {
    fun refresh()

    /**
     * Observes a single drop selected by its id.
     */
    fun observeDrop(id: String): q_2<a_2<DropItem>>

    fun observeDrops(): q_2<a_2<List<DropItem>>>
}
