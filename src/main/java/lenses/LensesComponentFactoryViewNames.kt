// Names of the camera component's view side that LensesComponentFactoryCases.kt imports from package
// lenses and that are the tree's classes (or their values) under other names, so the first commit's
// import lines resolve as they are.
package lenses

import com.belrorix.camerakit.internal.OverlayPlacement

// The hint view a host's own hints view (the hints configuration's viewConfiguration) is shown through:
// HintsModelConsumer(context, LensHintsView), the RemoteEventStream the hints widget's LazyComponents reads.
typealias HintsViewFactory = app.lens2.HintsModelConsumer

// The key of the camera builder's widget containers that the above-carousel widgets are inflated for:
// the overlay placement above the carousel (the builder's overlayStyle defaults to FULL_SCREEN_FADED).
val AboveCarouselSlot: OverlayPlacement get() = OverlayPlacement.ABOVE_CAROUSEL

// The closeable a failed extension registration leaves (createCameraComponent uses the name as a value):
// the tree's NoOpCloseable's shared instance. In this package the name is this value, so the package's
// files name the class's members fully qualified.
val NoOpCloseable: app.lens2.NoOpCloseable get() = app.lens2.NoOpCloseable.INSTANCE
