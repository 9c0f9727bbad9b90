package com.bumptech.glide;

import android.content.Context;

import androidx.annotation.NonNull;

import com.rendania.halftime.PepsiGlideModule;

import java.util.Collections;
import java.util.Set;

/**
 * Hands Glide the app's module, PepsiGlideModule: the class that Glide's annotation processor
 * writes for the app's @GlideModule, and that Glide looks up by this name when it starts.
 */
@SuppressWarnings("unused")
final class GeneratedAppGlideModuleImpl extends GeneratedAppGlideModule {
  private final PepsiGlideModule appGlideModule;

  public GeneratedAppGlideModuleImpl(Context context) {
    appGlideModule = new PepsiGlideModule();
  }

  @Override
  public void applyOptions(@NonNull Context context, @NonNull GlideBuilder builder) {
    appGlideModule.applyOptions(context, builder);
  }

  @Override
  public void registerComponents(@NonNull Context context, @NonNull Glide glide, @NonNull Registry registry) {
    appGlideModule.registerComponents(context, glide, registry);
  }

  @Override
  public boolean isManifestParsingEnabled() {
    return appGlideModule.isManifestParsingEnabled();
  }

  @NonNull
  @Override
  public Set<Class<?>> getExcludedModuleClasses() {
    return Collections.emptySet();
  }
}
