package app.input;

// Missing from the first commit: ObserveStateSingleton (app.lens2) types its inputs as
// ValueConsumer<InputSignal>. No line of the first commit uses a member of it, so it declares none.
public interface InputSignal {
}
