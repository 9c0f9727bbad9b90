/*
 * Wraps one lens as a carousel item with an id, optional icon URI, description and a loader that
 * reports loading states to a consumer and returns a Closeable. Items built with different loaders
 * still count as equal.
 */
package app.lens2

import com.belrorix.camerakit.lenses.LensesComponent
import java.io.Closeable

class CarouselLensItem(
    val id: String,
    val iconUri: String?,
    val contentDescription: String,
    val loader: ExtensionCallback<in ValueConsumer<LensesComponent.Carousel.CarouselView.CarouselItem.LoadingState>, out Closeable>
) : LensesComponent.Carousel.CarouselView.CarouselItem {
    /**
     * The label is the id itself.
     */
    override val label: String get() = id

    // The loader takes no part in equality.
    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (javaClass != other?.javaClass) return false

        other as CarouselLensItem

        if (id != other.id) return false
        if (iconUri != other.iconUri) return false
        if (contentDescription != other.contentDescription) return false

        return true
    }

    override fun hashCode(): Int {
        // Hashes the same three fields that equals compares, so equal items hash alike; a null
        // iconUri adds 0.
        var result = id.hashCode()
        result = 31 * result + contentDescription.hashCode()
        result = 31 * result + (iconUri?.hashCode() ?: 0)
        return result
    }

    override fun toString(): String =
        "Item.Lens(id=$id, iconUri=$iconUri, contentDescription=$contentDescription)"
}
