package com.belrorix.camerakit.extension

import android.content.ComponentName
import android.content.pm.PackageManager
import androidx.startup.InitializationProvider
import androidx.test.core.app.ApplicationProvider
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import java.io.Closeable

/**
 * Job 23: androidx.startup creates the registry (its initializer is in the manifest); an
 * extension registered under an identifier extends the values offered under it (scoped names too),
 * and its points close with the extended point or when the extension is unregistered.
 */
@RunWith(RobolectricTestRunner::class)
class ExtensionRegistryTest {

    private val closed = mutableListOf<String>()

    private fun suffix(tag: String) = object : Extension<String> {
        override fun extend(value: String): Extension.Point<String> =
            Extension.Point.from(value + tag, Closeable { closed += tag })
    }

    @Test
    fun registeredExtensionsExtendAndClose() {
        // The manifest hands the initializer to androidx.startup; it is run here as AppInitializer
        // would, since AppInitializer keeps the first Application it sees for the tests after this.
        val app = ApplicationProvider.getApplicationContext<android.content.Context>()
        val meta = app.packageManager.getProviderInfo(ComponentName(app, InitializationProvider::class.java), PackageManager.GET_META_DATA).metaData
        assertEquals("androidx.startup", meta.getString(Extension.Registry.Initializer::class.java.name))
        val created = Extension.Registry.Initializer().create(app)
        val registry = Extension.Registry.getOrNull()!!
        assertEquals(created, registry)

        assertEquals("v", registry.extend("v", "id").value)
        val a = registry.register(suffix("-a"), "id")
        registry.register(suffix("-b"), "id")
        val point = registry.extend("v", "id")
        assertEquals("v-a-b", point.value)
        point.close()
        assertEquals(listOf("-a", "-b"), closed)

        closed.clear()
        val again = registry.extend("w", "id")
        a.close()
        assertEquals(listOf("-a"), closed)
        assertEquals("w-b", registry.extend("w", "id").value)
        again.close()
        assertEquals(listOf("-a", "-b"), closed)

        with(Extension.Registry) {
            val scoped = registry.with("lens", 7)
            scoped.register(suffix("-s"), "x")
            assertEquals("v-s", scoped.extend("v", "x").value)
            assertEquals("v", registry.extend("v", "x").value)
        }
    }
}
