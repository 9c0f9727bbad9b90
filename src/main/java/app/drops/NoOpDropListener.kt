package app.drops

import adapter.ItemBinder

class NoOpDropListener : ItemBinder<Any> {
    /**
     * Ignores every update, for rows that need an ItemBinder but show no data, such as the spacer.
     */
    override fun bindItem(item: Any) {}
}
