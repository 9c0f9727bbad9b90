package app.lens2

/** Config values by key, as ConfigValueReader.WithRepository reads them (missing from the first commit). */
fun interface ValueRepository {
    operator fun get(key: ModeProvider): Resolvable

    /** A config value, resolved when read. */
    fun interface Resolvable {
        fun resolve(): Any
    }
}
