package app.lens2;

// The core resource manager: TypeMismatchMessage hands it to RemoteAssetsProcessor as its ResourceSource, and
// StatusHolder loads a lens's content through it (ProgressObserver kind 6), so it is a ResourceSource.
public interface ObservableListener extends Registry, ResultSource, ResourceSource {
}
