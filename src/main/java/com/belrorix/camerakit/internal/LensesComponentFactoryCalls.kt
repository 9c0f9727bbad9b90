// Names LensesComponentFactoryCases.kt uses unqualified (so in this package) that are the tree's classes
// under other names, and the members it reads under other names than the tree's classes declare them by:
// each reads the member it stands for, so the first commit's lines resolve as they are.
package com.belrorix.camerakit.internal

import app.lens2.CameraComponents2
import app.lens2.CarouselConfig
import app.lens2.Listener4
import app.lens2.NamedProject
import com.belrorix.camerakit.lenses.LensesComponent

typealias SerializationHelper = g8_2
typealias NativeCrashHandling = ReportingState
typealias OverlayStyle = OverlayPlacement
typealias MapStateSource = app.lens2.MapStateSource

// The carousel controller's state, read as properties.
val LensesComponent.Carousel.CarouselController.isInitialized: Boolean get() = isInitialized()
val LensesComponent.Carousel.CarouselController.isLoaded: Boolean get() = isLoaded()
val LensesComponent.Carousel.CarouselController.isScrolling: Boolean get() = isScrolling()
val LensesComponent.Carousel.CarouselController.isAnimated: Boolean get() = isAnimating()
val LensesComponent.Carousel.CarouselController.hasWidgets: Boolean get() = isVisible()
val LensesComponent.Carousel.CarouselController.view: LensesComponent.Carousel.CarouselView get() = getView()
val LensesComponent.Carousel.CarouselController.firstVisible: Int? get() = getFirstVisible()
val LensesComponent.Carousel.CarouselController.lastVisible: Int? get() = getLastVisible()
val LensesComponent.Carousel.CarouselController.count: Int? get() = getCount()
val LensesComponent.Carousel.CarouselController.offset: Int? get() = getPosition()
val LensesComponent.Carousel.CarouselController.selectedIndex: Int? get() = getSelectedIndex()
/** The carousel's lens group ids, read now from the ids provider. */
val LensesComponent.Carousel.CarouselController.ids: Set<String> get() = getIds().call()

/** The carousel config's ids provider (defaultValues until a caller sets its own). */
val CarouselConfig.zoomEnabled: java.util.concurrent.Callable<Set<String>> get() = valuesProvider

// The camera components' schedulers provider and feature.
val CameraComponents2.scheduler: Listener4 get() = lensRepository
val CameraComponents2.lensFeature: NamedProject get() = lensContext

// The config defaults' holder (DefaultConfigHolder, LazyHolder3) of createCofConfiguration: its lazy slot.
var app.lens2.LazyHolder3.defaults: Any?
    get() = value
    set(current) { value = current }
