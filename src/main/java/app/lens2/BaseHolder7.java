package app.lens2;

public abstract class BaseHolder7 {

   public BaseHolder7(ConstructorMarker marker) {
   }

   public BaseHolder7() {
   }
}
