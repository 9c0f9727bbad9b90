// Names LensesComponentFactoryCases.kt uses unqualified (so in this package) that are the tree's
// classes under other names.
package com.belrorix.camerakit.internal

typealias KeyValueMap<K, V> = com.google.common.collect.ImmutableMap<K, V>
typealias LazyFactory = MediaUtils
typealias LensRepositoryFactory = LensGroupResolver
typealias LensUriDataHandlerContainer = LensRepositoryContainer
