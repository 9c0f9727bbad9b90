package app.lens2;

public interface ServiceProvider {
   ConfigEditor getDispatcher();

   ValueReader getClock();

   ObservableSettings createSession(ValueOptions frameDecoder);
}
