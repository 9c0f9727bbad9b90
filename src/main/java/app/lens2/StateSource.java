package app.lens2;

public interface StateSource {
    FlowableBase getSession();

    Observable<Boolean> observeReady();
}
