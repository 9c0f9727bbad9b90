/*
 * Holds a plugin installer given at construction and offers a static helper that passes a native
 * library path to MrcsNativeLibraryHelper. The helper returns the unit singleton, so it can serve
 * as a Kotlin function body.
 */
package com.belrorix.camerakit.internal;

import kotlin.jvm.internal.Intrinsics;
import com.mrcs.MrcsNativeLibraryHelper;

import app.lens2.Placeholder5;
import app.lens2.Marker40;
import app.lens2.UnitValue;

public final class NativeLibraryInstaller implements Placeholder5 {
  public final Marker40 pluginInstaller;

  public NativeLibraryInstaller(Marker40 pluginInstaller) {
    // The Kotlin intrinsic throws on null and names the parameter in its message.
    Intrinsics.checkNotNullParameter(pluginInstaller, "pluginInstaller");
    this.pluginInstaller = pluginInstaller;
  }

  public static final UnitValue applyLibraryPath(String libraryPath) {
    Intrinsics.checkNotNullParameter(libraryPath, "$it");
    MrcsNativeLibraryHelper.setNativeLibraryPath(libraryPath);
    return UnitValue.INSTANCE;
  }
}
