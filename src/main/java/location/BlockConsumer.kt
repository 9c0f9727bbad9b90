// Missing from the first commit; needed by app/camera/ui2's LensEventHandler and
// CameraLayoutConfigurator, which hand each event to a block through it.
package location

import app.lens2.ValueConsumer

class BlockConsumer<T>(
    private val block: (T) -> Unit,
    // Which of the merged callers made it; the block alone decides what accept does.
    private val kind: Int
) : ValueConsumer<T> {

    override fun accept(t: T) {
        block(t)
    }
}
