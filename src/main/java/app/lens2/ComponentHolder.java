/*
 * Base for component builders whose parent must be assigned before getParentComponent is read;
 * reading it while unset throws IllegalStateException.
 */
package app.lens2;

public abstract class ComponentHolder<Component, ParentComponent, Builder> implements ValueSupplier3<Component> {
   public ParentComponent parentComponent;

   public final ParentComponent getParentComponent() {
      ParentComponent parent = this.parentComponent;
      if (parent != null) {
         return parent;
      } else {
         throw new IllegalStateException("parentComponent() should be called before");
      }
   }
}
