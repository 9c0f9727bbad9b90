package handler

import kotlinx.coroutines.MainCoroutineDispatcher

/**
 * Base of the dispatchers that run coroutines through an Android [android.os.Handler]
 */
public sealed class HandlerDispatcher : MainCoroutineDispatcher()
