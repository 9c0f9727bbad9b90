// Members LensesComponentFactoryCases.kt reads under other names than the tree's classes declare them
// by; each reads the member it stands for, so the first commit's lines resolve as they are.
package com.belrorix.camerakit.internal

import app.lens2.DefaultCameraComponent
import app.lens2.LensCallback2

// The camera component's use case, which the carousel (LensCarousel, CarouselWidgets) drives.
val DefaultCameraComponent.viewFactory: LensCallback2 get() = cameraUseCase
