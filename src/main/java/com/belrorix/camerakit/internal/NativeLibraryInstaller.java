package com.belrorix.camerakit.internal;

import com.mrcs.MrcsNativeLibraryHelper;

import app.lens2.NativeLibrarySetup;
import app.lens2.PluginInstaller;
import app.lens2.UnitValue;
import app.lens2.k42;

public final class NativeLibraryInstaller implements NativeLibrarySetup {
  public final PluginInstaller pluginInstaller;

  public NativeLibraryInstaller(PluginInstaller pluginInstaller) {
    k42.j(pluginInstaller, "pluginInstaller");
    this.pluginInstaller = pluginInstaller;
  }

  /**
   * Hands the path to MrcsNativeLibraryHelper and returns UnitValue.INSTANCE, so it fits where a
   * value-returning function is expected.
   */
  public static final UnitValue applyLibraryPath(String libraryPath) {
    k42.j(libraryPath, "$it");
    MrcsNativeLibraryHelper.setNativeLibraryPath(libraryPath);
    return UnitValue.INSTANCE;
  }
}
