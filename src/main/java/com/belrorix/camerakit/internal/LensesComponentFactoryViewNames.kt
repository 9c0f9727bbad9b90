// Names of the camera component's view side that LensesComponentFactoryCases.kt uses unqualified (so in
// this package) and that are the tree's classes under other names.
package com.belrorix.camerakit.internal

// The camera builder's torchMode default, JustSingle(TorchMode.OFF): the single-value ShoppingMode stream
// that CameraComponent takes last (scanSessionState, a StateHolder<ShoppingMode>), whose default
// ComponentHost also gives as a one-value stream of ShoppingMode.OFF. The tree's only mode enum with OFF.
typealias TorchMode = ShoppingMode
