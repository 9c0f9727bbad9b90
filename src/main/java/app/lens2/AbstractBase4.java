package app.lens2;

public abstract class AbstractBase4 {
   public AbstractBase4(ConstructorMarker marker) {
   }

   public AbstractBase4() {
   }
}
