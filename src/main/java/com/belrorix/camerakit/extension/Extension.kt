package com.belrorix.camerakit.extension

import android.content.Context
import app.lens2.ExtensionHandle
import app.lens2.ExtensionRegistryImpl
import app.lens2.Just
import app.lens2.ScopedExtensionRegistry
import java.io.Closeable

interface Extension<T> {

    fun extend(value: T): Point<T>

    interface Transformer<T> {
        operator fun invoke(value: T, extension: Extension<T>): T
    }

    interface Point<T> : Closeable {

        val value: T

        companion object {

            /**
             * Creates a [Point] wrapping the given [value].
             */
            fun <T> just(value: T): Point<T> {
                return Just(value)
            }

            /**
             * Creates a [Point] for [value] that uses [value] itself as its [Closeable].
             */
            fun <T : Closeable> from(value: T): Point<T> {
                return from(value, value)
            }

            /**
             * Creates a [Point] for [value] backed by the given [closeable].
             */
            fun <T> from(value: T, closeable: Closeable): Point<T> {
                return ExtensionHandle(value, closeable)
            }
        }
    }

    interface Registry {

        fun <T> extend(
            value: T,
            annotation: String,
            transformer: Transformer<T>? = null
        ): Point<T>

        fun <T> register(extension: Extension<T>, annotation: String): Closeable

        companion object {

            /**
             * Creates a [ScopedRegistry] for this registry bound to the given [identifier] and [scope].
             */
            fun <S> Registry.with(identifier: String, scope: S): ScopedRegistry<S> {
                // Declared as an extension inside the companion, so Kotlin callers need
                // Registry.Companion.with imported or in scope.
                return ScopedExtensionRegistry(this, identifier, scope)
            }

            /**
             * Returns the [Registry] created by [Initializer], or null if it has not been created yet.
             */
            fun getOrNull(): Registry? {
                return INSTANCE
            }

            /**
             * Written only by Initializer.create, and each create call replaces it. Until then
             * getOrNull returns null.
             */
            private var INSTANCE: Registry? = null
        }

        class Initializer : androidx.startup.Initializer<Registry> {
            override fun create(context: Context): Registry {
                return ExtensionRegistryImpl().also { INSTANCE = it }
            }

            override fun dependencies(): List<Class<out androidx.startup.Initializer<*>>> {
                // Empty list: this initializer depends on no other initializer.
                return emptyList()
            }
        }
    }

    interface ScopedRegistry<S> : Registry, Closeable {
        val scope: S
    }
}
