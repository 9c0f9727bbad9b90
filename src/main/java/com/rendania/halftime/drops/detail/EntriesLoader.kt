/*
 * Reports that the drop details were viewed, once per invoke call.
 */
package com.rendania.halftime.drops.detail

class EntriesLoader(private val fragment: ZenriTorFragment) {
    suspend operator fun invoke() {
        fragment.viewModel.reportDropDetailsViewed()
    }
}
