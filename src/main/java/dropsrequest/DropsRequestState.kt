package dropsrequest

/**
 * The status row of the home list: drops still loading, a failed request, or drops that need a
 * newer app.
 */
data class DropsRequestState(val state: State) {
    sealed interface State {
        data class Error(val hasCachedData: Boolean) : State
        object Loading : State
        object UpdateRequired : State
    }
}
