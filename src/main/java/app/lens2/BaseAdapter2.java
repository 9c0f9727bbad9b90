package app.lens2;

public abstract class BaseAdapter2 {

   public BaseAdapter2(ConstructorMarker marker) {
   }

   public BaseAdapter2() {
   }
}
