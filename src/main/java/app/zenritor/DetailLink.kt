/*
 * Pairs a link URL with a flag marking it as external.
 */
package app.zenritor

data class DetailLink(
    val url: String,
    val isExternal: Boolean
)
