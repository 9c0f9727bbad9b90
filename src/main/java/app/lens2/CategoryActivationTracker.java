package app.lens2;

import com.looksery.sdk.domain.Category;
import com.looksery.sdk.listener.CategoryActivationListener;

import java.util.Objects;

import logging.Logger;

public final class CategoryActivationTracker implements CategoryActivationListener {

    public static final CategoryActivationTracker INSTANCE = new CategoryActivationTracker();

    @Override // com.looksery.sdk.listener.CategoryActivationListener
    public final void onCategoryActivated(Category category) {
        Logger logger = com.belrorix.camerakit.internal.CameraLogger.INSTANCE;
        Objects.toString(category);
        logger.log("DefaultTracker");
    }
}
