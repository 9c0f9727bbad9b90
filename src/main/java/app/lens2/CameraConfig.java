/*
 * Declares how an image configuration is read, replaced, cleared and loaded from a Uri, and sets
 * two interface constants when the interface initializes: a default configuration wrapping fresh
 * ImageOptions, and a flag from runSelfCheck.
 */
package app.lens2;

import android.net.Uri;

public interface CameraConfig {

  static ImageOptions2 DEFAULT_CONFIG = createDefaultConfig();

  static boolean selfCheckPassed = runSelfCheck();

  ImageOptions2 getConfig();

  void loadUri(Uri uri, FeaturePath2 bitmapFactoryOptions);

  void clear();

  void setConfig(ImageOptions2 config);

  static ImageOptions2 createDefaultConfig() {
        ImageOptions firstOptions = new ImageOptions();
        return new ImageOptions2(firstOptions);
    }

    // Builds two option sets without keeping them.
    static boolean runSelfCheck() {
        ImageOptions firstOptions = new ImageOptions();
        firstOptions.active = true;
        firstOptions.count = 1;
        new ImageOptions2(firstOptions);

        ImageOptions options = new ImageOptions();
        int value = options.count;
        options.priority = Integer.MAX_VALUE;
        options.weight = Integer.MAX_VALUE;
        options.count = value;
        new ImageOptions2(options);

        // The result is true whenever both constructions finish without throwing.
        return true;
    }
}
