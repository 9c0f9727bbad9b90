/*
 * Streams the current drop's detail, wrapped in ScreenStateFlow, into a DropStateCollector; invoke
 * suspends until that collection ends or is cancelled.
 */
package com.rendania.halftime.drops.detail

import app.zenritor.ScreenStateFlow
import app.zenritor.ZenriTorController

class DropStateLoader(
    private val fragment: ZenriTorFragment,
    private val controller: ZenriTorController
) {

    suspend operator fun invoke() {
        val vm = fragment.viewModel
        ScreenStateFlow(
            vm.dropRepository
                .observeDetail(vm.dropId)
        )
            .collect(DropStateCollector(fragment, controller))
    }
}
