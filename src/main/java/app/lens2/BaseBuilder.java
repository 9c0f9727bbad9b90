package app.lens2;

public abstract class BaseBuilder {

   public BaseBuilder(ConstructorMarker marker) {
   }

   public BaseBuilder() {
   }
}
