/*
 * Shared singleton listener that writes one debug log entry through CameraLogger each time a
 * category is activated.
 */
package app.lens2;

import com.looksery.sdk.domain.Category;
import com.looksery.sdk.listener.CategoryActivationListener;

import java.util.Objects;


public final class CategoryActivationTracker implements CategoryActivationListener {

    public static final CategoryActivationTracker INSTANCE = new CategoryActivationTracker();

    @Override // com.looksery.sdk.listener.CategoryActivationListener
    public final void onCategoryActivated(Category category) {
        // Each activation logs the fixed message "DefaultTracker" at debug level, whatever
        // category arrives.
        com.belrorix.camerakit.internal.CameraLogger logger = com.belrorix.camerakit.internal.CameraLogger.INSTANCE;
        Objects.toString(category);
        logger.debug("DefaultTracker");
    }
}
