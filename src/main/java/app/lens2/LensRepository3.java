/*
 * Interface for fetching lens data by lens id and listing the known lens ids.
 */
package app.lens2;

import java.util.Set;

public interface LensRepository3 {
    com.belrorix.camerakit.internal.y1_2 fetchLensData(String lensId);

    Set<String> getLensIds();
}
