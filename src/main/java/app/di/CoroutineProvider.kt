package app.di

import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.CoroutineScope

/** Where background work runs: the scope it lives in and the dispatcher it runs on. */
interface CoroutineProvider {
    val scope: CoroutineScope
    val dispatcher: CoroutineDispatcher
}
