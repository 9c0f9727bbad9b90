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
        firstOptions.strict = true;
        firstOptions.mode = 1;
        new ImageOptions2(firstOptions);

        ImageOptions options = new ImageOptions();
        int value = options.mode;
        options.maxWidth = Integer.MAX_VALUE;
        options.maxHeight = Integer.MAX_VALUE;
        options.mode = value;
        new ImageOptions2(options);

        return true;
    }
}
