package app.lens2

import com.belrorix.camerakit.extension.Extension
import java.io.Closeable

/**
 * A lightweight scope based on the provided scoping prefix
 * Uses provided [Extension.Registry] and extends it using the provided scope.
 * Each extension point in this scope will be registered under the namespace prefix built from
 * [scopeName] and the hash code of the scope
 */
class ScopedExtensionRegistry<S>(
    private val registry: Extension.Registry,
    scopeName: String,
    override val scope: S
) : Extension.ScopedRegistry<S> {

    /**
     * The prefix includes scope.hashCode(). Scopes with the same name but different hash codes get
     * separate namespaces. For example, "lens" with hash 42 registers "x" as "lens:42:x". Scopes
     * whose hash codes are equal share one namespace.
     */
    private val scopePrefix: String = "$scopeName:${scope.hashCode()}"
    /**
     * The scope registers itself with the parent as soon as it is constructed. close() undoes only
     * this registration.
     */
    private val registration: Closeable = registry.extend(this, scopeName)

    override fun close() {
        registration.close()
    }

    override fun <T> extend(
        extendable: T,
        identifier: String,
        transformer: Extension.Transformer<T>?
    ): Extension.Point<T> = registry.extend(extendable, "$scopePrefix:$identifier", transformer)

    /**
     * The returned Closeable belongs to the caller; closing the scope does not close it.
     */
    override fun <T> register(extension: Extension<T>, identifier: String): Closeable =
        registry.register(extension, "$scopePrefix:$identifier")
}
