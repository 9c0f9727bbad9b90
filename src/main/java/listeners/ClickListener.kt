package listeners

/**
 * Reports the value a tapped row stands for.
 */
fun interface ClickListener {
    fun onClick(value: String)
}
