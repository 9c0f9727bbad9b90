package app.zenritor

import app.drops.Drop
import app.drops.DropsRepository
import app.flow.mapState
import app.resource.Resource
import kotlinx.coroutines.flow.StateFlow

class ZenriTorRepositoryImpl(
    private val dropRepository: DropsRepository
) : ZenriTorRepository {

    /**
     * Each drop update goes through ResourceToDetailMapper; drops that aren't available become
     * errors.
     */
    override fun observeDetail(id: String): StateFlow<Resource<Drop.AvailableDrop>> {
        return dropRepository.observeDrop(id)
                .mapState(ResourceToDetailMapper)
    }
}
