package app.lens2;

/** A marker type that the depth camera state carries. */
public interface SettingsMarker {
}
