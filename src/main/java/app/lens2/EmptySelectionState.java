/*
 * Singleton SourceWrapper holding EmptyLensEvent.INSTANCE with a null second argument.
 */
package app.lens2;

public final class EmptySelectionState extends SourceWrapper {
   public static final EmptySelectionState INSTANCE = new EmptySelectionState();

   public EmptySelectionState() {
      super(EmptyLensEvent.INSTANCE, null);
   }
}
