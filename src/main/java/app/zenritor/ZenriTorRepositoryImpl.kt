/*
 * Exposes one drop's detail as a StateFlow by taking the drops repository's flow for that id and
 * mapping each resource through ResourceToDetailMapper.
 */
package app.zenritor

import app.drops.Drop
import app.drops.DropsRepository
import app.media.util.transform
import app.resource.Resource
import kotlinx.coroutines.flow.StateFlow
import zenritor.ZenriTorRepository

class ZenriTorRepositoryImpl(
    private val dropRepository: DropsRepository
) : ZenriTorRepository {

    override fun observeDetail(id: String): StateFlow<Resource<Drop.AvailableDrop>> {
        return dropRepository.observeDrop(id)
                .transform(ResourceToDetailMapper)
    }
}
