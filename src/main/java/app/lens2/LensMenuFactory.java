package app.lens2;

public final class LensMenuFactory {
   public static LensMenu create(ObservableEmitter events, String parameterName) {
      Intrinsics.checkNotNullParameter(events, parameterName);
      return new LensMenu();
   }
}
