package location

import java.io.Closeable

/**
 * A processor that takes a [Config] to observe.
 */
interface LocationObserver : LocationSource {
    interface Config

    fun observeConfig(config: Config): Closeable
}
