package app.di

import android.os.SystemClock
import timber.log.Timber

/**
 * Logs how long each drops fetch took, from its start to its end whether it succeeded or not.
 */
class SessionStoreImpl : SessionStore {
    @Volatile
    private var fetchStartedAt = 0L

    override fun onFetchStarted() {
        fetchStartedAt = SystemClock.elapsedRealtime()
    }

    override fun onFetchFinished() {
        Timber.d("Drops fetch took %d ms", SystemClock.elapsedRealtime() - fetchStartedAt)
    }
}
