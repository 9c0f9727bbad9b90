package scheduling

import app.di.CoroutineProvider
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.ExperimentalCoroutinesApi
import kotlinx.coroutines.SupervisorJob

/**
 * App-wide background work: a scope that lives as long as the app, where one failed job does not
 * cancel the others, on the IO dispatcher with at most [parallelism] jobs running at once.
 */
class DispatcherProvider(parallelism: Int) : CoroutineProvider {
    override val scope: CoroutineScope = CoroutineScope(SupervisorJob())

    @OptIn(ExperimentalCoroutinesApi::class)
    override val dispatcher: CoroutineDispatcher = Dispatchers.IO.limitedParallelism(parallelism)
}
