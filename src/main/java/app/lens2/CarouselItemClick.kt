package app.lens2

/**
 * A click on a carousel item selects the item at its holder's position (CallbackDispatcher's kind
 * 25, moved out).
 */
class CarouselItemClick(val source: CarouselItemViewHolder, val argument: CarouselAdapter) :
    IoFunction<Any, Subscribable2<ItemSelectedEvent>> {

    override fun apply2(o: Any): Subscribable2<ItemSelectedEvent> {
            val carouselViewHolder = source as CarouselItemViewHolder
            val carouselAdapter = argument as CarouselAdapter
            val eventIds = carouselViewHolder.adapterPosition
            // With no item at the holder's position nothing is emitted.
            return carouselAdapter.itemAt(eventIds)?.let { eventItemResult ->
                val itemSelectedEvent = ItemSelectedEvent(eventIds, eventItemResult)
                ScalarSingle(itemSelectedEvent)
            } ?: EmptyObservable3.EMPTY as Subscribable2<ItemSelectedEvent>
    }
}
