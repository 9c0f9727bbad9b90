package app.lens2;

public interface ServiceProvider {
   Dispatcher getDispatcher();

   ValueReader getClock();

   ObservableSettings createSession(ValueOptions frameDecoder);
}
