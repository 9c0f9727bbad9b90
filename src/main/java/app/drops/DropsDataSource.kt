package app.drops

import app.drops.data.Result
import eg.q_2

interface DropsDataSource {
    /**
     * Returns a stream of [Result] wrappers around the latest [Drops] data.
     */
    fun observeDrop(refreshId: String): q_2<Result<Drops>>

    /**
     * Returns nothing, so any new data must be seen through observeDrop's stream.
     */
    fun refresh()
}
