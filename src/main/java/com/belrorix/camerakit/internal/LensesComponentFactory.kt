@file:JvmMultifileClass
@file:JvmName("j0_2")

package com.belrorix.camerakit.internal

// Java callers (DefaultLensesComponent, LensesSwitchingProvider, LensSetupTaskCases) name this file and
// LensesComponentFactoryCases.kt as one class, j0_2; each function's letter is its @JvmName.

import app.lens2.LensRepository
import app.lens2.SchedulerProvider2
import app.lens2.SchedulerUtils
import lenses.ValueRepository

@JvmName("d")
fun createGroupLensRepository(
    schedulers: SchedulerProvider2,
    applicableLensRepository: ValueRepository,
    groupLensRepositoryProvider: (String) -> LensRepository?,
    groupIds: Collection<String>
): LensRepository {
    val fallback: LensRepository = applicableLensRepository
    // Group ids for which the provider returns null are dropped.
    val repositories = groupIds.mapNotNull(groupLensRepositoryProvider)
    // If no group yields a repository, including when groupIds is empty, applicableLensRepository
    // is used directly.
    return if (repositories.isNotEmpty()) {
        SchedulerUtils.`mergeWithTimeout$default`(repositories, schedulers, 0L, null, true, 12)
    } else {
        fallback
    }
}
