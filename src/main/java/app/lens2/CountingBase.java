/*
 * Extends GrowableByteBuffer, passing it 1, and adds a public byteCount counter.
 */
package app.lens2;

import com.belrorix.camerakit.internal.GrowableByteBuffer;

public class CountingBase extends GrowableByteBuffer {
    public long byteCount;

    public CountingBase() {
        super(1);
    }
}
