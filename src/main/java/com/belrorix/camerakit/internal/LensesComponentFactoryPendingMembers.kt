// Members LensesComponentFactoryCases.kt calls on its LensesDependencies (the DefaultLensesComponent the
// Java callers pass, as LensComponent3 reads its services too) under other names than
// DefaultLensesComponent declares them by. DefaultLensesComponent is left out (on build/excluded.txt),
// so this file stays on build/excluded.txt until it compiles. The getters are called by name because
// DefaultLensesComponent's same-named holder fields would shadow them as properties.
package com.belrorix.camerakit.internal

import android.content.Context
import app.lens2.ConfigurationRepository
import app.lens2.DefaultLensesComponent
import app.lens2.LensesDependencies
import app.lens2.NamedProject
import app.lens2.SchedulersProvider
import app.lens2.ValueProvider

fun LensesDependencies.attributedFeature(): NamedProject = (this as DefaultLensesComponent).getAttributedFeature()

fun LensesDependencies.schedulersProvider(): SchedulersProvider = (this as DefaultLensesComponent).getSchedulersProvider()

fun LensesDependencies.applicationContext(): Context = (this as DefaultLensesComponent).getAppContext()

fun LensesDependencies.configurationRepository(): ConfigurationRepository =
    (this as DefaultLensesComponent).getConfigurationRepository()

fun LensesDependencies.serializationHelperSupplier(): ValueProvider<g8_2> =
    (this as DefaultLensesComponent).getSerializationHelper()

// The lens side's members (createCameraComponent, createLensCoreComponent): the lens core stream every
// other user in DefaultLensesComponent reads (the lens core subject's), the metrics reporter it hands to
// createLensCoreComponent as that core's analytics event handler, and the main lens repository.
fun LensesDependencies.lensCore() = (this as DefaultLensesComponent).getLensCoreProvider()

fun LensesDependencies.analyticsEventHandler() = (this as DefaultLensesComponent).getOperationMetricsReporter()

fun LensesDependencies.lensRepository(): app.lens2.LensRepository = (this as DefaultLensesComponent).getMainLensRepository()

// The context the hints view of a hints configuration's own view is made with (HintsModelConsumer): the
// component's other context getter, the host's (applicationContext() is getAppContext()).
fun LensesDependencies.hintsContext(): Context = (this as DefaultLensesComponent).getHostContext()
