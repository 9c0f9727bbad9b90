/*
 * Turns drop data from DropsDataSource into display state and analytics events as cold flows. The
 * id held in allDropsState selects which drop is observed, and displayInfo switches to a fresh
 * observeDrop stream whenever that id changes. Each Resource from that stream is wrapped into
 * AllDropsDisplayInfo. analyticsInfo builds on displayInfo: it looks up the category matching
 * selectedCategoryId, drops repeats and wraps the result as AllDropsAnalyticsInfo.
 */
package com.rendania.halftime.drops

import androidx.lifecycle.ViewModel
import app.drops.AllDropsAnalyticsInfo
import app.drops.AllDropsDisplayInfo
import app.drops.Drops
import app.drops.DropsDataSource
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.distinctUntilChanged
import kotlinx.coroutines.flow.flatMapLatest
import app.camera.ui.Category
import app.resource.Resource

class AllDropsViewModel(
    val dropsUseCase: DropsDataSource
) : ViewModel() {

    /**
     * The value is read at each emission, not captured once, so a change only shows up when the
     * next Resource arrives.
     */
    var pendingCount = 0
    /**
     * Starts at "allDrops". Assigning a new id cancels the current drop stream inside displayInfo
     * and observes the new one; a StateFlow ignores an assignment equal to its current value.
     */
    val allDropsState =
        MutableStateFlow<String>("allDrops")

    fun displayInfo(): Flow<AllDropsDisplayInfo> {
        return allDropsState.flatMapLatest { id ->
            val drop = dropsUseCase.observeDrop(id)
            DisplayInfoFlow(
                upstream = drop,
                id = id,
                model = this
            )
        }
    }

    /**
     * Each call builds its own displayInfo chain, so collecting it subscribes to observeDrop
     * separately from any display collector.
     */
    fun analyticsInfo(): Flow<AllDropsAnalyticsInfo> {
        return AnalyticsInfoFlow(
            AnalyticsItemFlow(displayInfo()).distinctUntilChanged()
        )
    }

    fun refresh() {
        dropsUseCase.refresh()
    }

    private class DisplayInfoFlow(
        private val upstream: Flow<Resource<Drops>>,
        private val id: String,
        private val model: AllDropsViewModel,
    ) : Flow<AllDropsDisplayInfo> {
        override suspend fun collect(collector: FlowCollector<AllDropsDisplayInfo>) {
            upstream.collect(
                object : FlowCollector<Resource<Drops>> {
                    override suspend fun emit(value: Resource<Drops>) {
                        // The error flag depends only on the Resource type. The third flag is true
                        // only for a Loading that still carries data, such as a reload over cached
                        // drops, and false for a first load with null data.
                        val info =
                            AllDropsDisplayInfo(
                                value is Resource.Error,
                                value.data,
                                value is Resource.Loading && value.data != null,
                                id,
                                model.pendingCount
                            )
                        return collector.emit(info)
                    }
                }
            )
        }
    }

    private class AnalyticsInfoFlow(
        private val upstream: Flow<Category>,
    ) : Flow<AllDropsAnalyticsInfo> {
        override suspend fun collect(collector: FlowCollector<AllDropsAnalyticsInfo>) {
            upstream.collect(
                object : FlowCollector<Category> {
                    override suspend fun emit(value: Category) {
                        return collector.emit(
                            AllDropsAnalyticsInfo(value)
                        )
                    }
                }
            )
        }
    }

    private class AnalyticsItemFlow(
        private val upstream: Flow<AllDropsDisplayInfo>
    ): Flow<Category> {
        override suspend fun collect(collector: FlowCollector<Category>) {
            upstream.collect(
                object : FlowCollector<AllDropsDisplayInfo> {
                    override suspend fun emit(value: AllDropsDisplayInfo) {
                        val d = value.drops
                        // Emissions with null drops, null categories or no matching key are
                        // dropped. The distinctUntilChanged applied in analyticsInfo then
                        // suppresses consecutive equal categories.
                        val item = d?.categories?.find { it.key == value.selectedCategoryId }
                        if (item != null) {
                            collector.emit(item)
                        }
                    }
                }
            )
        }
    }
}
