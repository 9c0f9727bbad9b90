// Needed by LensesComponentFactoryCases.kt: the names it imports for the lenses component's
// configurations, which the tree has in package config.
package options

typealias CacheConfiguration = config.CacheConfig
typealias HintsConfiguration = config.CameraConfig
typealias LoadingOverlayConfiguration = config.AudioConfig
