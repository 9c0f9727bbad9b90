package app.lens2;

public interface ResultSource {
    Observable<Object> observeResults();

    ResultHandle getController();
}
