package app.camera

/** Told when a fetch of the drops starts and when it ends, whether it succeeded or not. */
interface DropsListener {
    fun onFetchStarted()

    fun onFetchFinished()
}
