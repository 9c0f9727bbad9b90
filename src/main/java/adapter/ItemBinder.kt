package adapter

/**
 * Fills one row of a [GalleryAdapterBase] with its item; made once per view holder.
 */
interface ItemBinder<T> {
    fun bindItem(item: T)

    fun bind(item: T, position: Int) = bindItem(item)

    fun bindPayloads(item: T, position: Int, payloads: List<Any>) = bind(item, position)

    fun recycle() {}
}
