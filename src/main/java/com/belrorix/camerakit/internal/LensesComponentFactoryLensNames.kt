// Names LensesComponentFactoryCases.kt uses unqualified (so in this package) on the lens side that are the
// tree's classes under other names.
package com.belrorix.camerakit.internal

// The camera thread's options that the camera thread policy (SessionSetup) is made of.
typealias CameraThreadOptions = k2_2
