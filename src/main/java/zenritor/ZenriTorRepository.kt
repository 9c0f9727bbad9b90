package zenritor

import app.drops.Drop
import app.resource.Resource
import kotlinx.coroutines.flow.StateFlow

/** The detail of one available drop, kept up to date with the drops list. */
interface ZenriTorRepository {
    fun observeDetail(id: String): StateFlow<Resource<Drop.AvailableDrop>>
}
