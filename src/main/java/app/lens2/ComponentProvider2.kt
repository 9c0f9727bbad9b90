package app.lens2

// Its kinds 0-4, 6, 7 and the else branch (the SDK status refresh), with the imports only they use, were
// moved with their lines to ComponentProvider2Cases.kt (stays on build/excluded.txt): each needs classes
// that are out of the build or found nowhere. This file keeps kind 5 (the optional AudioSink). The
// provider's type argument ComponentGraph (found nowhere; each kind casts what it gives) is read as Any.
// Move a kind back with its lines.
// The provider is `out Any`, so that CameraComponent's providers of LazyComponentBase and LazyProvider2
// (kinds 3 and 4) can be passed from Java.

/**
 * Kind is chosen by the caller. Kinds 5 and 7 return null when provider is null; every other kind
 * throws NullPointerException instead.
 */
class ComponentProvider2 : ResourceBase, TaskSource<Any?> {
    val kind: Int
    val provider: javax.inject.Provider<out Any>?

    constructor(provider: javax.inject.Provider<out Any>?, kind: Int) : super(0) {
        this.kind = kind
        this.provider = provider
    }

    override fun invoke(): Any? {
        return when (kind) {
            5 -> {
                val w = provider
                if (w != null) w.get() as AudioSink else null
            }
            // The other kinds were moved with their lines to ComponentProvider2Cases.kt.
            else -> throw IllegalStateException("ComponentProvider2 kind $kind")
        }
    }
}
