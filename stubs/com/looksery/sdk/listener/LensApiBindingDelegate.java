package com.looksery.sdk.listener;

import com.looksery.sdk.LensApiBinder;

/** Stand-in for the native lens engine's lens API binding callbacks (com.looksery.sdk is not served). */
public interface LensApiBindingDelegate {
    Class<?> getExportAnnotationClass();
    Class<?> getImportAnnotationClass();
    void bind(String effectId, LensApiBinder binder);
}
