package app.lens2;

public abstract class FactoryBase {

   /**
    * The marker argument is ignored, so both constructors do the same thing.
    */
   public FactoryBase(ConstructorMarker marker) {
   }

   public FactoryBase() {
   }

   public abstract ServiceConfigUtil createHandle();

   public abstract LensId createConfig();

}
