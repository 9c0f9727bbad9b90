package app.lens2;

public abstract class ResourceBase {
   public ResourceBase() {
   }

   /** Kotlin lambdas pass their arity, which nothing here reads. */
   public ResourceBase(int arity) {
   }
}
