package app.lens2;

public interface ViewFactory {
    LensView create(CounterBuffer counterBuffer);
}
