/*
 * Decides whether a drop can have a detail view. An available drop keeps the captured resource,
 * cast to AvailableDrop, while upcoming, incompatible and livestream drops become an error
 * resource.
 */
package app.zenritor

import app.drops.Drop
import app.drops.DropItem
import app.resource.Resource
import timber.log.Timber

class ZenriTorMapper(
    private val resource: Resource<DropItem>
) : (DropItem) -> Resource<Drop.AvailableDrop> {
    override fun invoke(domainDrop: DropItem): Resource<Drop.AvailableDrop> {
        return when (domainDrop) {
            is Drop.AvailableDrop -> resource.map(AvailableDropCast)
            is Drop.UpcomingDrop, is DropItem.IncompatibleDrop, is DropItem.LivestreamDrop -> {
                val msg = when (domainDrop) {
                    is DropItem.IncompatibleDrop -> "Requested drop detail on a drop that isn't compatible!"
                    is DropItem.LivestreamDrop -> "Requested drop detail on the livestream drop!"
                    else -> "Requested drop detail on a drop that isn't available!"
                }
                // The exception is logged through Timber before it is wrapped. The error carries
                // null data, so no drop rides along with it.
                val nonAvailableDropError = IllegalArgumentException(msg).also { Timber.e(it) }
                Resource.Error(nonAvailableDropError, null)
            }
        }
    }
}
