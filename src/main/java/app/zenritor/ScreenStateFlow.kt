package app.zenritor

import app.zenritor.DisplayState.Hidden
import app.zenritor.DisplayState.Visible
import app.drops.Drop
import app.resource.Resource
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

class ScreenStateFlow(
    private val upstream: Flow<Resource<Drop.AvailableDrop>>
) : Flow<DisplayState> {

    /**
     * Emits one display state per upstream resource, in order. An error without data hides the
     * screen; any other state without a drop yet shows the loading row.
     */
    override suspend fun collect(collector: FlowCollector<DisplayState>) {
        upstream.collect { resource ->
            collector.emit(
                when (resource) {
                    is Resource.Loading,
                    is Resource.Success,
                    Resource.Idle -> Visible(
                        ZenriTorDisplayInfo(resource.data)
                    )
                    is Resource.Error -> resource.data
                        ?.let { ZenriTorDisplayInfo(it) }
                        ?.let { Visible(it) } ?: Hidden
                }
            )
        }
    }
}
