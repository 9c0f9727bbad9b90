package app.resource

/**
 * The state of a piece of data being loaded: not asked for yet, loading, loaded or failed. Loading
 * and Error carry the data loaded before, if any.
 */
sealed class Resource<out T> {
    abstract val data: T?

    object Idle : Resource<Nothing>() {
        override val data: Nothing? get() = null
    }

    data class Loading<out T>(override val data: T?) : Resource<T>()

    data class Success<out T>(override val data: T) : Resource<T>()

    data class Error<out T>(val throwable: Throwable, override val data: T?) : Resource<T>()

    /** Maps the data, keeping the state. */
    fun <R> map(transform: (T) -> R): Resource<R> = when (this) {
        Idle -> Idle
        is Loading -> Loading(data?.let(transform))
        is Success -> Success(transform(data))
        is Error -> Error(throwable, data?.let(transform))
    }

    /** Replaces the resource with the one built from its data; without data the state is kept. */
    fun <R> flatMap(transform: (T) -> Resource<R>): Resource<R> {
        val current = data ?: return when (this) {
            is Loading -> Loading(null)
            is Error -> Error(throwable, null)
            is Success -> transform(data)
            else -> Idle
        }
        return transform(current)
    }
}
