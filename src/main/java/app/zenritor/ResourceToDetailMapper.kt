/*
 * Flat-maps a drop resource through a ZenriTorMapper built from that same resource, yielding an
 * available-drop resource.
 */
package app.zenritor

import app.drops.Drop
import app.drops.DropItem
import app.resource.Resource

object ResourceToDetailMapper : (Resource<DropItem>) -> Resource<Drop.AvailableDrop> {
    override fun invoke(dropResource: Resource<DropItem>): Resource<Drop.AvailableDrop> =
        dropResource.flatMap(ZenriTorMapper(dropResource))
}
