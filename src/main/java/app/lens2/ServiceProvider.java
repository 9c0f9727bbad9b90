package app.lens2;

public interface ServiceProvider {
   ConfigEditor getDispatcher();

   ValueReader getClock();

   ObservableSettings createSession(ValueOptions frameDecoder);

   /** The settings view for a fallback policy; another name for {@link #createSession} (HolidayLensViewModel calls it so). */
   default ObservableSettings getConfiguration(ValueOptions fallbackPolicy) {
      return createSession(fallbackPolicy);
   }
}
