package app.lens2;

// The session's event reporter, which DefaultLensesComponent names EventReporter and FrameSource takes as an EventSink.
public interface EventSink2<T> extends EventReporter<T> {
    void accept(T t);
}
