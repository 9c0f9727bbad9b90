package app.lens2;

public interface ResultSource {
    hp2<Object> observeResults();

    ResultHandle getController();
}
