/*
 * Wraps a single call-to-action text string in a data class.
 */
package app.drops

data class Featured(
    val ctaText: String,
)
