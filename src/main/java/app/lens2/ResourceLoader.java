/*
 * Reads a raw resource through its Adapter and returns it as a String, turning lookup and read
 * failures into uo5 exceptions.
 */
package app.lens2;

import android.content.res.Resources;

import com.belrorix.camerakit.internal.uo5;

import java.io.IOException;
import java.util.HashMap;
import java.util.Map;

public class ResourceLoader {
    public final NativeBufferFactory logger;
    public final Adapter resources;
    public Map<Integer, String> cache = new HashMap();
    public Map<Integer, String> nameCache = new HashMap();

    public ResourceLoader(Adapter resourceProvider, NativeBufferFactory logger) {
        this.resources = resourceProvider;
        this.logger = logger;
    }

    /**
     * A missing resource and a failed read get different messages; in both cases the caught
     * exception is passed to uo5 along with the message.
     */
    public final String loadString(int resourceId) {
        com.belrorix.camerakit.internal.z5_2.a();
        try {
            return this.resources.readRawResource(resourceId);
        } catch (Resources.NotFoundException e) {
            throw new uo5(androidx.appcompat.widget.z_2.a("Unable to find resource: ", resourceId), e, null, 4);
        } catch (IOException e2) {
            throw new uo5(androidx.appcompat.widget.z_2.a("Unable to read resource: ", resourceId), e2, null, 4);
        }
    }
}
