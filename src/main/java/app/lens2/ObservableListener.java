package app.lens2;

public interface ObservableListener extends Registry, ResultSource {
}
