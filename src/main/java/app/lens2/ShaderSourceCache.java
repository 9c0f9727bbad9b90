package app.lens2;

import android.content.res.Resources;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.nio.charset.StandardCharsets;
import java.util.HashMap;
import java.util.Map;

/**
 * Shader sources read from raw resources; {@link #cache} holds the sources already prepared with
 * their defines, keyed by resource id and defines.
 */
public final class ShaderSourceCache {
    public final Resources resources;
    public final Map<Integer, String> cache = new HashMap<>();

    public ShaderSourceCache(Resources resources) {
        this.resources = resources;
    }

    public String load(int rawId) throws IOException {
        try (InputStream in = resources.openRawResource(rawId)) {
            ByteArrayOutputStream out = new ByteArrayOutputStream();
            byte[] buffer = new byte[4096];
            for (int n; (n = in.read(buffer)) != -1; ) {
                out.write(buffer, 0, n);
            }
            return new String(out.toByteArray(), StandardCharsets.UTF_8);
        }
    }
}
