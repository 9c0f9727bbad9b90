/*
 * Forwards the given screen name to the fragment's view model as a snap screen view.
 */
package app.capture

import com.rendania.halftime.drops.detail.snap.result.CaptureResultFragment

class SnapScreenViewReporter(private val fragment: CaptureResultFragment, private val screenName: String) {
    suspend fun run() {
        fragment.viewModel.reportSnapScreenView(screenName)
    }
}
