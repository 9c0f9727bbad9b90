package app.lens2;

public abstract class ResourceBase {
   public ResourceBase() {
   }
}
