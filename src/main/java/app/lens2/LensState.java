package app.lens2;

public abstract class LensState extends ComponentHolder<ObservableUseCase, MarkerInterface3, LensState> {}
