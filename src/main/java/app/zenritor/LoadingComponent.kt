package app.zenritor

import app.adapter.IdentifiedItem

object LoadingComponent {

    /**
     * Single placeholder row. Its fixed id "loading" identifies it among the list items.
     */
    val LOADING = object : IdentifiedItem {
        override val id = "loading"
    }
}
