package app.lens2;

public abstract class BaseDescriptor2 {
   public BaseDescriptor2() {
   }

   // The argument only selects this constructor; it is not used.
   public BaseDescriptor2(AbstractOptions3 marker) {
   }
}
