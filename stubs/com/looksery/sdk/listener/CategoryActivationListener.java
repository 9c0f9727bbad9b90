package com.looksery.sdk.listener;

import com.looksery.sdk.domain.Category;

/** Stand-in for the native lens engine's category activation callback (com.looksery.sdk is not served). */
public interface CategoryActivationListener {
    void onCategoryActivated(Category category);
}
