// Names LensesComponentFactory.kt and LensesComponentFactoryCases.kt import from package lenses that are
// app.lens2's classes (most under the same name; javax.inject's Provider): each stands here for the class
// the factory's lines had been pointed at, so the first commit's import lines and the lines that use them
// stand as they are.
package lenses

typealias CompositeDisposable = app.lens2.CompositeDisposable
typealias ConfigurationRepository = app.lens2.ConfigurationRepository
typealias DefaultSchedulersProvider = app.lens2.DefaultSchedulersProvider
typealias Disposable = app.lens2.Disposable
typealias LensCore2 = app.lens2.LensCore2
typealias LensesDependencies = app.lens2.LensesDependencies
typealias MediaRepository = app.lens2.MediaRepository
typealias SchedulersProvider = app.lens2.SchedulersProvider
typealias ShaderCache = app.lens2.ShaderCache

// The lens core component createLensCoreComponent (j0_2.n) builds and createImageProcessor (j0_2.l) takes.
typealias LensCoreHolder = app.lens2.BaseMarker2

// The handler of the lens core's analytics events (the builder's analyticsEventHandler slot).
typealias AnalyticsEventHandler = app.lens2.NotificationListener

// The repository of the lenses that apply (createGroupLensRepository's fallback): a LensRepository.
typealias ValueRepository = app.lens2.LensRepository

// The lens core builder's resource and asset loader providers: dagger's (javax.inject) Provider.
typealias Provider<T> = javax.inject.Provider<T>
